/*
 * Copies each listed photo into one app-private folder and returns the new absolute paths in the
 * input's order.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Copies the photos of a record into the app's own folder filesDir/pictures and returns the new
 * paths in the same order; a photo already there is kept as it is.
 */
class LoadCitiesLambda(private val paths: List<String>, private val context: Context) {
    operator fun invoke(): List<String> {
        val dir = File(context.filesDir, "pictures").apply { mkdirs() }
        return paths.mapIndexed { index, path ->
            if (!path.startsWith("content://") && File(path).parent == dir.absolutePath) return@mapIndexed path
            // The name is the current milliseconds plus the index, for example <millis>_2.jpg, so
            // files from one call never collide within the same millisecond. The .jpg ending is
            // used whatever the source format.
            val target = File(dir, "${System.currentTimeMillis()}_$index.jpg")
            val input = if (path.startsWith("content://")) {
                context.contentResolver.openInputStream(Uri.parse(path))
            } else {
                File(path).inputStream()
            }
            // use closes both streams. A null stream from the resolver makes !! throw
            // NullPointerException and ends the whole call.
            input!!.use { stream -> target.outputStream().use { stream.copyTo(it) } }
            target.absolutePath
        }
    }
}
