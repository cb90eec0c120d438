package unnamed

import android.content.Context

class ImageUploadBatchAlt(
    private val imagePaths: List<String>,
    private val context: Context,
    private val accessToken : String
) {
    /**
     * Images are recognized one at a time, and result i matches imagePaths[i].
     */
    suspend fun run(): List<ExitEntryPermitRecognitionResult> = List(imagePaths.size) { index: Int ->
        RecognitionHelper.recognize(context, accessToken, imagePaths[index])
    }
}
