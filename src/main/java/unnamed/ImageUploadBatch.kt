/*
 * Recognizes each image path one after another and returns the results in the order of imagePaths;
 * an empty list yields an empty result.
 */
package unnamed

import android.content.Context

class ImageUploadBatch(
    private val imagePaths: List<String>,
    private val context: Context,
    private val accessToken : String

) {
    suspend fun run(): List<DrivingLicenseRecognitionResult> = List(imagePaths.size) { index: Int ->
        DrivingLicenseReader.recognize(context, accessToken, imagePaths[index])
    }
}
