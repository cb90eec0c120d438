package unnamed

import android.content.Context
import com.bravebex.dzswgrfp.data.model.bean.IdCardDetail

/** ID-card batch: every image through IdCardRecognizer, then the details of the readable ones. */
object ImageRecognizer {
    suspend fun recognizeAll(context: Context, accessToken: String, imagePaths: List<String>): List<IdCardResult> =
        imagePaths.map { IdCardRecognizer.instance.recognizeIdCardImage(context, accessToken, it) }

    fun toDetails(results: List<IdCardResult>): ArrayList<IdCardDetail> = IdCardRecognizer.toIdCardDetails(results)
}
