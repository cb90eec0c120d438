/*
 * Runs one bank-card recognition for the view model. It uploads the images with the access token
 * on the IO dispatcher, turns the returned results into card details, and publishes the count,
 * JSON and paths to the view model's LiveData, with a toast.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 上传识别（IO）→ 解析结果 → 回填 LiveData
class BankCardRecognitionTask(
    private val viewModel: HouseholdRecognizeViewModel,
    private val accessToken: String,
    private val imagePaths: List<String>,
) {
    suspend fun invoke() {
        try {
            try {
                imagePaths.size
                // Only the upload runs on IO; the setValue calls below need the main thread.
                val paths = withContext(Dispatchers.IO) {
                    // paths is what the upload returns, so the success toast divides by its size,
                    // not by imagePaths.size.
                    UploadImagesAction(imagePaths, viewModel.app, accessToken).invoke()
                }
                // 解析识别结果并回填 LiveData
                val cards = BankCardRecognizer.toCardDetails(paths)
                // An empty result resets count and JSON, but recognizedPaths is still set.
                if (cards.isEmpty()) {
                    ToastUtils.show(viewModel.app, "识别失败，请重新上传照片")
                    viewModel.resultCount.setValue(0)
                    viewModel.resultJson.setValue("")
                } else {
                    val ok = cards.size
                    viewModel.resultCount.setValue(ok)
                    viewModel.resultJson.setValue(gson.toJson(cards))
                    // Shows successes against uploaded images, e.g. 3/4.
                    ToastUtils.show(viewModel.app, "识别完成：成功 ${ok}/${paths.size} 张")
                }
                viewModel.recognizedPaths.setValue(paths)
            } catch (t: Exception) {
                ToastUtils.show(viewModel.app, "识别异常: " + t.message)
                // On an exception only the count is reset; resultJson and recognizedPaths keep
                // their previous values.
                viewModel.resultCount.setValue(0)
            }
        } finally {
            // loading is cleared on every path, including exceptions.
            viewModel.loading.setValue(false)
        }
    }
}
