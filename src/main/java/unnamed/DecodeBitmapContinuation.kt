/*
 * Turns an image path into a Bitmap. Content URIs are opened through the app's content resolver,
 * and other paths are read straight from disk. The top-level function builds the object and
 * decodes in one call.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.InputStream

class DecodeBitmapContinuation(
    private val viewModel: ImageSpecViewModel,
    private val imagePath: String,
    private val isContentUri: Boolean
) {
    fun decode(): Bitmap? {
        return if (isContentUri) {
            var inputStream: InputStream? = null
            try {
                inputStream = viewModel.app.contentResolver.openInputStream(Uri.parse(imagePath))
                // A stream that cannot be opened, or an image that cannot be decoded, yields null
                // rather than an exception.
                if (inputStream != null) BitmapFactory.decodeStream(inputStream) else null
            } finally {
                // Closing in finally releases the stream even when decoding throws.
                inputStream?.close()
            }
        } else {
            BitmapFactory.decodeFile(imagePath)
        }
    }
}

/** The decode as the segmentation task calls it. */
fun decodeBitmapContinuation(viewModel: ImageSpecViewModel, imagePath: String, isContentUri: Boolean) =
    DecodeBitmapContinuation(viewModel, imagePath, isContentUri).decode()
