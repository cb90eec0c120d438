/*
 * Runs the download on the IO dispatcher, then, back on the caller's context, shows a toast and
 * reports success.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadUrlContinuation(
    private val viewModel: ExportSettingsViewModel,
    private val url: String,
    private val action: (Boolean)-> Unit
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            ImageDownloadLambda(viewModel, url, action).run()
        }
        // This is reached only if the download block returned without throwing.
        ToastUtils.showToast(viewModel.application, "下载成功")
        action(true)
    }
}
