/*
 * Downloads an image with OkHttp and saves it under a millisecond-timestamp name, in the view
 * model's file format or jpg when that is unset. On Android Q and later the image goes to the
 * gallery, and before that to a file. run() uses the URL set by the secondary constructor, while
 * downloadImage accepts any URL.
 */
package unnamed

import android.net.Uri
import android.os.Build
import okhttp3.OkHttpClient
import okhttp3.Request

class ImageDownloadLambda(private val viewModel: ExportSettingsViewModel, private val showDialog: (Boolean) -> Unit) {
    /**
     * Stays empty unless the secondary constructor sets it.
     */
    private var url = ""

    // The form LoadUrlContinuation runs: the URL given up front, then run.
    constructor(viewModel: ExportSettingsViewModel, url: String, showDialog: (Boolean) -> Unit) : this(viewModel, showDialog) { this.url = url }

    suspend fun run() = downloadImage(url)

    suspend fun downloadImage(url: String): Any? {
        return try {
            val context = viewModel.application
            val fileName = System.currentTimeMillis().toString()
            val fileFormat = viewModel.fileFormat.value ?: "jpg"
            // 下载图片并保存，下载出错时返回 null
            var uri: Uri? = null
            // Request and save errors are caught here and leave uri null, so the outer catch,
            // which hides the dialog and shows the toast, runs only if something before this block
            // throws.
            try {
                val client = OkHttpClient()
                val request = Request.Builder().url(url).build()
                val response = client.newCall(request).execute()
                if (response.isSuccessful) {
                    val body = response.body
                    if (body != null) {
                        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ImageSaver.saveImageToGallery(context, body, fileName, fileFormat)
                        } else {
                            ImageSaver.saveImageToFile(body, fileName, fileFormat)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uri
        } catch (e: Exception) {
            e.printStackTrace()
            showDialog(false)
            ToastUtil.showToast(viewModel.application, "下载失败")
            // This path returns Unit instead of a Uri, which is why the return type is Any?.
            Unit
        }
    }
}
