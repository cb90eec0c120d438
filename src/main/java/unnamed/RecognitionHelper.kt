/*
 * Turns a photo of an exit-entry permit into recognised text fields. recognize checks the path,
 * compresses the image to base64 and calls recognizeBothSides. That method sends the image once as
 * FRONT and once as BACK through recognizeSide and keeps one response. detectSide then labels the
 * kept response by its keys, and buildDetails maps a list of results to ExitEntryPermitDetail
 * rows, with side 0 for front and 1 otherwise. Exceptions are reported in the returned result or
 * Result rather than thrown.
 */
package unnamed

import android.content.Context
import com.bravebex.dzswgrfp.data.model.bean.ExitEntryPermitDetail
import com.bravebex.dzswgrfp.data.model.bean.ExitEntryPermitResponse
import com.bravebex.dzswgrfp.data.model.bean.ExitEntryPermitSide
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RecognitionHelper {

    @JvmField
    val lazyValue: Lazy<Any?> = lazy(LazyFactory(9))

    /**
     * 将多次识别结果聚合为一个 [ExitEntryPermitDetail] 列表。
     * [ExitEntryPermitSide.FRONT] 的识别结果映射到 side=0（正面），
     * [ExitEntryPermitSide.BACK] 的识别结果映射到 side=1（背面）。
     */
    @JvmStatic
    fun buildDetails(results: List<ExitEntryPermitRecognitionResult>): List<ExitEntryPermitDetail> {
        // Results with no response or with an error are dropped, so the output can be shorter than
        // the input and its indices need not match.
        return results
            .filter { it.response != null && it.error == null }
            .map { result ->
                val map = result.response?.wordsResult
                // Each field takes the first word under its key, or an empty string when the key
                // or its list is missing.
                when (result.side) {
                    ExitEntryPermitSide.FRONT -> ExitEntryPermitDetail(
                        side = 0,
                        cardNumber = map?.get("card_number")?.firstOrNull()?.word ?: "",
                        name = map?.get("name_chn")?.firstOrNull()?.word ?: "",
                        englishName = map?.get("name_eng")?.firstOrNull()?.word ?: "",
                        birthday = map?.get("birthday")?.firstOrNull()?.word ?: "",
                        sex = map?.get("sex")?.firstOrNull()?.word ?: "",
                        validDate = map?.get("valid_date")?.firstOrNull()?.word ?: "",
                        issueAuthority = map?.get("issue_authority")?.firstOrNull()?.word ?: "",
                        issuePlace = map?.get("issue_place")?.firstOrNull()?.word ?: "",
                        mrzCode = map?.get("MRZCode")?.firstOrNull()?.word ?: ""
                    )
                    // BACK（或未识别的结果归为背面）
                    else -> ExitEntryPermitDetail(
                        side = 1,
                        kindOfLtwv = map?.get("hk_type")?.firstOrNull()?.word ?: "",
                        lastDateOfStay = map?.get("hk_valid_date")?.firstOrNull()?.word ?: "",
                        remark = map?.get("hk_remarks")?.firstOrNull()?.word ?: "",
                        numberOfTimes = map?.get("hk_round_trip_number")?.firstOrNull()?.word ?: "",
                        tippyOpinion = map?.get("mc_type")?.firstOrNull()?.word ?: "",
                        tippyLastDate = map?.get("mc_valid_date")?.firstOrNull()?.word ?: "",
                        tippyRemark = map?.get("mc_remarks")?.firstOrNull()?.word ?: "",
                        tippyNumberOfTimes = map?.get("mc_round_trip_number")?.firstOrNull()?.word ?: ""
                    )
                }
            }
    }


    @JvmStatic
    fun detectSide(response: ExitEntryPermitResponse): ExitEntryPermitSide {
        // A response with no wordsResult is labelled front.
        val map = response.wordsResult ?: return ExitEntryPermitSide.FRONT
        // key summary, built but not used
        map.keys.joinToString(", ")

        val backKeys = listOf("hk_type", "hk_valid_date", "hk_remarks", "hk_round_trip_number",
                "mc_type", "mc_valid_date", "mc_remarks", "mc_round_trip_number")
        // One back key is enough: a map holding only mc_remarks counts 1 and is labelled BACK.
        val backKeyCount = backKeys.count { map.containsKey(it) }
        // summary of the back keys found, built but not used
        backKeys.filter { map.containsKey(it) }.joinToString(", ")

        return if (backKeyCount >= 1) ExitEntryPermitSide.BACK else ExitEntryPermitSide.FRONT
    }

    suspend fun recognizeSide(
        token: String,
        base64Image: String,
        side: ExitEntryPermitSide
    ): Result<ExitEntryPermitResponse> = try {
        val response = withContext(Dispatchers.IO, RecognizeExitPermitLambda(token, base64Image, side))
        // A null or 0 errorCode counts as success; any other code becomes a failure carrying the
        // server message, or a fixed text when that is null.
        if (response.errorCode != null && response.errorCode != 0) {
            Result.failure(Exception(response.errorMsg ?: "识别失败"))
        } else {
            Result.success(response)
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun recognizeBothSides(
        token: String,
        base64Image: String,
    ): Result<ExitEntryPermitResponse> {
        // The two requests run one after the other, and the second runs even if the first failed.
        val frontResult = recognizeSide(token, base64Image, ExitEntryPermitSide.FRONT)
        val backResult  = recognizeSide(token, base64Image, ExitEntryPermitSide.BACK)

        return try {
            when {
                frontResult.isSuccess && backResult.isSuccess -> {
                    val frontMap = frontResult.getOrThrow().wordsResult
                    // counted but not used for the choice below
                    val frontKeyCount = listOf("card_number", "name_chn", "name_eng", "birthday", "sex", "MRZCode")
                        .count { frontMap?.containsKey(it) == true }

                    val map = backResult.getOrThrow().wordsResult
                    // Only four back keys are checked here, fewer than in detectSide. If any is
                    // present the back response wins; a back map holding only hk_remarks counts 0,
                    // so the front response is returned.
                    val backKeyCount = listOf("hk_type", "hk_valid_date", "mc_type", "mc_valid_date")
                        .count { map?.containsKey(it) == true }

                    if (backKeyCount > 0) backResult else frontResult
                }
                // If only one side succeeded, that side is returned; if both failed, the back
                // failure and its message are passed on.
                frontResult.isSuccess -> frontResult
                backResult.isSuccess  -> backResult
                else                  -> backResult
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun recognize(context: Context, token: String, imagePath: String): ExitEntryPermitRecognitionResult {
        return try {
            // result not used
            imagePath.startsWith("content://")
            if (!imagePath.startsWith("content://")) {
                val file = File(imagePath)
                if (!file.exists()) {
                    // Early failures still return a FRONT result with a null response and an error
                    // text, which buildDetails filters out.
                    return ExitEntryPermitRecognitionResult(imagePath, ExitEntryPermitSide.FRONT, null, "文件不存在")
                } else {
                    (file.length() / 1024)
                }
            }

            // A null from the compressor is reported as an image-conversion failure.
            val base64Image = ImageCompressor.compress(context, imagePath, 2048, 2048) ?: run {
                return ExitEntryPermitRecognitionResult(imagePath, ExitEntryPermitSide.FRONT, null, "图片转换失败")
            }
            val result = recognizeBothSides(token, base64Image)
            // On success the side comes from detectSide on the kept response's keys, not from
            // which request produced it.
            result.fold(
                onSuccess = { response ->
                    ExitEntryPermitRecognitionResult(
                        imagePath = imagePath,
                        side = detectSide(response),
                        response = response,
                        error = null,
                    )
                },
                onFailure = { e ->
                    ExitEntryPermitRecognitionResult(
                        imagePath = imagePath,
                        side = ExitEntryPermitSide.FRONT,
                        response = null,
                        error = e.message,
                    )
                }
            )
        } catch (e: Exception) {
            e.message
            ExitEntryPermitRecognitionResult(imagePath, ExitEntryPermitSide.FRONT, null, e.message)
        }
    }
}
