/*
 * A Runnable for a worker thread that saves invoice images to the gallery and reports, on the main
 * thread, how many were saved. data must be a List<Invoice>; any other object fails the cast
 * before any work is done.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.bravebex.dzswgrfp.data.db.entity.Invoice

import java.io.ByteArrayOutputStream
import java.io.File

import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Work run on a plain thread. Kind 3 saves the image of each invoice (its photo, or the rendered
 * PDF page) to the system gallery and hands the number saved to callback on the main thread.
 */
class BackgroundTask(
    private val kind: Int,
    private val data: Any?,
    private val context: Context,
    private val callback: (Any?) -> Unit
) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val invoices = data as List<Invoice>
        var count = 0
        for (invoice in invoices) {
            try {
                // The dispatcher returns either a Bitmap, encoded as JPEG at quality 90, or a
                // String. A String is read through the content resolver when it is a content or
                // file URI, and otherwise as a plain file path. Any other result, or a null
                // stream, gives null, and continue skips that invoice.
                val bytes = when (val image = DispatchFunction(6, context).invoke(invoice)) {
                    is Bitmap -> ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
                    is String -> if (image.startsWith("content://") || image.startsWith("file://")) {
                        context.contentResolver.openInputStream(Uri.parse(image))?.use { it.readBytes() }
                    } else {
                        File(image).readBytes()
                    }
                    else -> null
                } ?: continue
                // The name combines the current time with the number of successful saves so far,
                // for example invoice_<millis>_2 after two saves.
                val name = "invoice_${System.currentTimeMillis()}_$count"
                if (ImageSaver.saveImageToGallery(context, bytes.toResponseBody(), name, "jpg") != null) count++
            } catch (e: Exception) {
                // A file that cannot be read or written is skipped; the count tells how many made it.
                e.printStackTrace()
            }
        }
        // Posted through a main-looper Handler so the callback may touch the UI. It runs even when
        // every invoice failed, in which case it receives 0.
        Handler(Looper.getMainLooper()).post { callback(count) }
    }
}
