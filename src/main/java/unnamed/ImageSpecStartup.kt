/*
 * mk builds the photo editor's start-up block, which the view model runs as a coroutine.
 * processSegmentResponse turns a segmentation reply into a cached PNG file.
 */
package unnamed

import android.util.Base64
import com.bravebex.dzswgrfp.data.model.bean.SegmentResponse
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Start-up work of the photo editor: fetch the service token into resultData, then take the
 * background off the opened image (ImageSegmentTask); visibleData shows the wait dialog meanwhile.
 */
fun mk(viewModel: ImageSpecViewModel, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    val path = viewModel.imageData.value
    if (path != null) {
        // Reached only when an image path is set. Without one, nothing runs and visibleData is
        // left as it was.
        viewModel.visibleData.value = true
        try {
            viewModel.resultData.value = AccessTokenFetcher.fetch().access_token
            ImageSegmentTask(viewModel, path, path.startsWith("content://"))
        } catch (e: Exception) {
            ToastUtils.showToast(viewModel.app, "图片处理异常: ${e.message}")
            viewModel.visibleData.value = false
        }
    }
}

/** Writes the segmented image of [result] (Base64) to the cache and returns its path; null on failure. */
fun processSegmentResponse(viewModel: ImageSpecViewModel, result: SegmentResponse): String? {
    return try {
        val bytes = Base64.decode(result.image, Base64.DEFAULT)
        // Named by the current millisecond, so a second result written in the same millisecond
        // overwrites the first.
        val file = File(viewModel.app.cacheDir, "segment_${System.currentTimeMillis()}.png")
        file.writeBytes(bytes)
        file.absolutePath
    } catch (e: Exception) {
        // Invalid Base64 or a failed write gives null.
        null
    }
}
