package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope

class DecodeBitmapCoroutine(
    private val resultPath: String,
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        // Returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(resultPath)
    }
}

/** The decode of the processed image as the segmentation task calls it. */
suspend fun CoroutineScope.decodeBitmapCoroutine(resultPath: String) = DecodeBitmapCoroutine(resultPath)(this)
