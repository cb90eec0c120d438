/*
 * Saves the editor's composed photo to the shared Pictures folder and tells the user the outcome.
 * The coroutine asks the fragment to capture the edit and shows a toast for true or false.
 * saveBitmap does the writing: through MediaStore on Android 10 and later, straight to the public
 * directory before that.
 */
package unnamed

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.bravebex.dzswgrfp.module.picture.EditPhotoFragment
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream

/** Save button of the photo editor (second press): the composed photo goes to the album. */
fun EditPhotoSaveCoroutine(fragment: EditPhotoFragment, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    val saved = fragment.captureEditedPhoto()
    ToastUtils.show(fragment, if (saved) "已保存至相册" else "保存失败")
}

/** Stores [bitmap] as a JPEG in Pictures/idphoto_arl, the folder ImageSaver uses; false on failure. */
internal fun EditPhotoFragment.saveBitmap(bitmap: Bitmap): Boolean {
    return try {
        // Named by the current time in milliseconds plus .jpg.
        val name = "${System.currentTimeMillis()}.jpg"
        // From Android 10, apps add to shared collections through MediaStore rather than by file
        // path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = requireContext().contentResolver
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/idphoto_arl")
            }
            // A null uri means no row was created, and false is returned.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            // Quality 95 of 100; the Boolean from compress, returned by use, is the function's
            // result, so an encoding failure gives false.
            resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/idphoto_arl")
            // The result of mkdirs is not checked; if the folder is missing, the stream
            // constructor throws and the catch below returns false.
            dir.mkdirs()
            FileOutputStream(File(dir, name)).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        }
    } catch (e: Exception) {
        // Any exception, such as a security or I/O failure, becomes false.
        false
    }
}
