/*
 * Starts household image recognition in viewModelScope. The images are processed by
 * ImageRecognizer on the IO dispatcher, and the results are turned into details. The view model
 * then publishes successCount and resultJson and shows a toast with the outcome. loading is always
 * reset when the job ends.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 业务方法：识别图片
 */
fun HouseholdRecognizeViewModel.recognizeImages(
        accessToken: String,
        imagePaths: List<String>
    ) = viewModelScope.launch {
    try {
        // 1. 在 IO 线程识别图片
        val results = withContext(Dispatchers.IO) {
            ImageRecognizer.recognizeAll(getApplication(), accessToken, imagePaths)
        }

        // 2. 转换为证件实体
        val details = ImageRecognizer.toDetails(results)
        // No image yielded a detail, so the count is set to zero and the JSON is cleared.
        if (details.isEmpty()) {
            ToastUtils.show(getApplication(), "识别失败，请重新上传照片")
            successCount.value = 0
            resultJson.value = ""
        } else {
            successCount.value = details.size
            resultJson.value = JsonHolder.gson.toJson(details)
            ToastUtils.show(getApplication(), "识别完成：成功 ${details.size}/${results.size} 张")
        }
    } catch (e: Exception) {
        ToastUtils.show(getApplication(), "识别异常: ${e.message}")
        // After an exception, resultJson keeps whatever value it had before.
        successCount.value = 0
    } finally {
        loading.value = false
    }
}
