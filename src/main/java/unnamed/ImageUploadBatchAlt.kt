/*
 * Recognizes each image path in turn and returns the results in path order. Used as a suspend
 * function of a scope, it ignores that scope and just runs the batch.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ImageUploadBatchAlt(
    private val imagePaths: List<String>,
    private val context: Context,
    private val accessToken : String
) : suspend (CoroutineScope) -> List<ExitEntryPermitRecognitionResult> {
    /** Run as a coroutine block, e.g. withContext(Dispatchers.IO, batch). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(): List<ExitEntryPermitRecognitionResult> = List(imagePaths.size) { index: Int ->
        RecognitionHelper.recognize(context, accessToken, imagePaths[index])
    }
}
