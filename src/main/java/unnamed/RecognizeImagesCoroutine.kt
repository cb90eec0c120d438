/*
 * Recognizes household register pages in the view model's coroutine scope. The recognize calls run
 * on the IO dispatcher, and their results become household details. The outcome is reported
 * through successCount, resultJson and a toast. isLoading is set to false in the finally block,
 * whether recognition succeeded or failed.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bravebex.dzswgrfp.data.model.bean.HouseholdRegisterSide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun HouseholdRecognizeViewModel.recognizeImages(imagePaths: List<String>, accessToken: String) = viewModelScope.launch {
    try {
        val recognizer = HouseholdRecognizer
        val page = HouseholdRegisterSide.SUBPAGE
        // 耗时操作切到 IO 线程
        val lines = withContext(Dispatchers.IO) {
            ImageRecognitionTask(imagePaths, appContext, accessToken, page)
        }
        val householdDetails = recognizer.toHouseholdDetails(lines)

        if (householdDetails.isEmpty()) {
            ToastUtils.show(appContext, "识别失败，请重新上传照片")
            successCount.value = 0
            resultJson.value = ""
        } else {
            successCount.value = householdDetails.size

            resultJson.value = JsonHolder.gson.toJson(householdDetails)

            // The toast shows the number of details found over the number of images processed.
            ToastUtils.show(
                appContext,
                "识别完成：成功 ${householdDetails.size}/${lines.size} 张",
            )
        }

    } catch (e: Exception) {
        // On an exception, resultJson keeps its previous value and only successCount is reset.
        ToastUtils.show(appContext, "识别异常: ${e.message}")

        successCount.value = 0
    } finally {
        isLoading.value = false
    }
}

/** Each household page's recognition, in the order given. */
private suspend fun ImageRecognitionTask(imagePaths: List<String>, context: Context, accessToken: String, page: HouseholdRegisterSide) =
    imagePaths.map { HouseholdRecognizer.recognize(context, accessToken, it, page) }
