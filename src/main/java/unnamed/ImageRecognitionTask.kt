/*
 * Runs a batch image recognition on the IO dispatcher, turns the per-image results into detail
 * records and publishes them to the view model as a success count, a JSON string and a toast. If
 * no details come back or an exception is thrown, the count is reset to zero. The loading flag is
 * cleared in finally on every path.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageRecognitionTask(
    private val viewModel: HouseholdRecognizeViewModel,
    private val accessToken: String,
    private val imagePaths: List<String>
) {

    suspend fun execute() {
        try {
            // The upload batch object is passed as the coroutine block, so its work runs off the
            // caller's thread, and execute resumes on the caller's dispatcher before the view
            // model fields are written.
            val results = withContext(
                Dispatchers.IO,
                ImageUploadBatchAlt(imagePaths, viewModel.application, accessToken)
            )
            val details = RecognitionHelper.buildDetails(results)

            // An empty detail list means the whole batch is treated as failed: the count becomes
            // zero and the JSON becomes an empty string.
            if (details.isEmpty()) {
                ToastUtils.show(viewModel.application, "识别失败，请重新上传照片")
                viewModel.count.value = 0
                viewModel.resultJson.value = ""
                Log.w("WordsEditViewModel", "港澳通行证识别全部失败")
            } else {
                val success = details.size
                viewModel.count.value = success
                val json = JsonHolder.gson.toJson(details)
                viewModel.resultJson.value = json
                // The toast compares the detail count with the number of raw results; for example,
                // 2 details from 3 results reads 2/3.
                ToastUtils.show(viewModel.application, "识别完成：成功 $success/${results.size} 张")

                // Images that returned a response without an error
                val successList = ArrayList<ExitEntryPermitRecognitionResult>()
                for (result in results) {
                    if (result.response != null && result.error == null) {
                        successList.add(result)
                    }
                }
                for (result in successList) {
                    val path = result.imagePath
                    val side = result.side.value
                }
            }
        } catch (e: Exception) {
            // The exception path resets the count but leaves resultJson as it was.
            ToastUtils.show(viewModel.application, "识别异常: ${e.message}")
            viewModel.count.value = 0
            Log.e("WordsEditViewModel", "港澳通行证识别异常", e)
        } finally {
            viewModel.loading.value = false
        }
    }
}
