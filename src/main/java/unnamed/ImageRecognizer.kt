/*
 * Sends ID-card images, one at a time or as a list, through IdCardRecognizer and converts the
 * results into IdCardDetail records. It holds no state.
 */
package unnamed

import android.content.Context
import com.bravebex.dzswgrfp.data.model.bean.IdCardDetail

/** What ImageRecognizer gives for one image. */
typealias ImageRecognizeResult = IdCardResult

/** ID-card batch: every image through IdCardRecognizer, then the details of the readable ones. */
object ImageRecognizer {
    val instance: ImageRecognizer
        get() = this

    /** One image through IdCardRecognizer. */
    suspend fun recognize(context: Context, accessToken: String, imagePath: String): ImageRecognizeResult =
        IdCardRecognizer.instance.recognizeIdCardImage(context, accessToken, imagePath)

    /**
     * map runs the calls one after another, so the results keep the order of imagePaths. An
     * exception from any image ends the whole batch.
     */
    suspend fun recognizeAll(context: Context, accessToken: String, imagePaths: List<String>): List<IdCardResult> =
        imagePaths.map { IdCardRecognizer.instance.recognizeIdCardImage(context, accessToken, it) }

    fun toDetails(results: List<IdCardResult>): ArrayList<IdCardDetail> = IdCardRecognizer.toIdCardDetails(results)
}
