/*
 * Reads the bytes once and decodes them twice. The first decode reads only the size, to choose a
 * power-of-two sample. The second decodes the pixels at that sample, before a final exact scale
 * and JPEG encoding. compress and compressToBase64 simply call compressImage.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Image preparation for the recognition requests: reads a file path or a content:// URI, scales it
 * down to fit within maxWidth x maxHeight (never up), and returns the JPEG as Base64 text; null when
 * the image cannot be read. ImageCompressor is the same helper.
 */
object ImageUtils {
    fun compressImage(context: Context, imagePath: String, maxWidth: Int, maxHeight: Int): String? {
        return try {
            val bytes = if (imagePath.startsWith("content://")) {
                context.contentResolver.openInputStream(Uri.parse(imagePath))?.use { it.readBytes() }
            } else {
                File(imagePath).readBytes()
            } ?: return null
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            // With inJustDecodeBounds no pixels are decoded. Bytes that are not an image leave the
            // size non-positive.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            // Decode at a power-of-two reduction that still covers the target size, then scale
            // the rest of the way.
            var sample = 1
            // Example: 4000x3000 into 1024x1024 stops at sample 2, because 4000/4 is below 1024.
            // The decode then gives 2000x1500.
            while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2
            }
            val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size,
                BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
            // For that 2000x1500 bitmap, scale is min(1, 0.512, 0.683) = 0.512, which gives
            // 1024x768. coerceAtLeast(1) keeps a very thin image at least one pixel across.
            val scale = minOf(1f, maxWidth.toFloat() / decoded.width, maxHeight.toFloat() / decoded.height)
            val bitmap = if (scale < 1f) {
                Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt().coerceAtLeast(1),
                    (decoded.height * scale).toInt().coerceAtLeast(1), true)
            } else decoded
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            // NO_WRAP keeps the Base64 text on a single line.
            Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }

    fun compress(context: Context, imagePath: String, maxWidth: Int, maxHeight: Int): String? =
        compressImage(context, imagePath, maxWidth, maxHeight)

    fun compressToBase64(context: Context, imagePath: String, maxWidth: Int, maxHeight: Int): String? =
        compressImage(context, imagePath, maxWidth, maxHeight)
}

typealias ImageCompressor = ImageUtils
