package unnamed

import kotlinx.coroutines.CoroutineScope

/** Download on the Info page: the image at [url] into the album, then [action]. */
fun DownloadCoroutine(viewModel: ExportSettingsViewModel, url: String, continuation: Any?, action: (Any?) -> Any?): suspend CoroutineScope.() -> Unit = {
    LoadUrlContinuation(viewModel, url) { action(it) }.run()
}
