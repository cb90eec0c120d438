/*
 * Writes a downloaded image body to shared storage in one of two ways. saveImageToFile copies it
 * to a file under the public Pictures/idphoto_arl folder and returns a file Uri.
 * saveImageToGallery inserts a MediaStore row, streams the bytes into it and returns a content
 * Uri. The first turns any error into null, while the second deletes the half-made row and
 * rethrows. Both consume the response body's stream, so one body can be saved only once.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.io.copyTo

import okhttp3.ResponseBody

object ImageSaver {
    @JvmStatic
    fun saveImageToFile(body: ResponseBody, rawPhotoName: String, rawExt: String): Uri? {
        val picturesDir: File =
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES + "/idphoto_arl"
            )
        // mkdirs returns false when the folder already exists, and that result is ignored; a real
        // failure surfaces as an exception from FileOutputStream below.
        picturesDir.mkdirs()
        // The name is built as name.ext, so "photo" and "png" give photo.png, and an existing file
        // with that name is overwritten.
        val file = File(picturesDir, "$rawPhotoName.$rawExt")

        return try {
            FileOutputStream(file).use { output ->
                body.byteStream().copyTo(output)
            }
            // The Uri is returned only after use has closed the stream, so the file is complete
            // when the caller sees it.
            Uri.fromFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, including an IOException during the copy, gives null instead of an
            // exception.
            null
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun saveImageToGallery(context: Context, body: ResponseBody, rawPhotoName: String, rawExt: String): Uri? {

        // Ignoring case, the extension is mapped to a MIME type; an unlisted one such as "bmp" is
        // labeled image/jpeg, and the bytes are written unchanged.
        val mimeType = when (rawExt.lowercase()) {
            "jpg" -> "image/jpeg"
            "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            else -> "image/jpeg"
        }

        val resolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$rawPhotoName.$rawExt")
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)

            // On API 29 (Q) and later the row gets a relative path and IS_PENDING 1, which hides
            // it from other apps until the write is finished; earlier versions get neither value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/idphoto_arl"
                )
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }

        // insert can return null, and in that case nothing is written and the method returns null.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        uri?.let {
            try {
                // If openOutputStream returns null the copy is skipped, but the row is still
                // published and its Uri returned.
                resolver.openOutputStream(uri)?.use { out->
                    body.byteStream().copyTo(out)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The values are cleared so that the update changes only IS_PENDING, and
                    // setting it to 0 publishes the finished image.
                    contentValues.clear()
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(uri, contentValues, null, null)
                }

                return uri
            } catch (e: Exception) {
                // On any failure the inserted row is deleted so that no empty or pending entry
                // stays behind, and then the original exception goes to the caller.
                resolver.delete(uri, null, null)
                throw e
            }
        }

        return null
    }
}
