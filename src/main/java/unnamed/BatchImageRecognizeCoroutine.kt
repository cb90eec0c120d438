/*
 * Runs ImageRecognizer on each image path in turn and returns the results in the same order as the
 * paths.
 */
package unnamed

import android.content.Context

private suspend fun batchImageRecognize(
    imagePaths: List<String>,
    context: Context,
    accessToken: String
): List<ImageRecognizeResult> {
    return imagePaths.mapIndexed { index, path ->
        ImageRecognizer.instance.recognize(context, accessToken, path)
    }
}
