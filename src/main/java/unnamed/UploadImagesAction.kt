package unnamed

import android.content.Context

/**
 * Returns one outcome per path, in input order; an empty list gives an empty result without any
 * recognition call.
 */
suspend fun uploadImages(
    imagePaths: List<String>,
    context: Context,
    accessToken: String
): List<RecognitionOutcome> {
    // Send each image in turn and collect the results in order
    return imagePaths.mapIndexed { index, path ->
        BankCardRecognizer.recognizeImage(
            context, accessToken, path,
            useAutoId = true,
            needCardInfo = true
        )
    }
}

/** The upload as a call the bank-card batch invokes. */
fun UploadImagesAction(imagePaths: List<String>, context: Context, accessToken: String): suspend () -> List<RecognitionOutcome> =
    { uploadImages(imagePaths, context, accessToken) }
