/*
 * Turns an image path into a bank-card recognition result, then turns successful results into
 * display details. recognizeImage checks a local file's presence and size, compresses the image to
 * Base64 and hands it to requestRecognition. requestRecognition sends the request on the IO
 * dispatcher and maps a non-zero error code to a failure. Each outcome holds the path with either
 * a response or an error message, and toCardDetails keeps only outcomes that have a response and
 * no message.
 */
package unnamed

import android.content.Context
import com.bravebex.dzswgrfp.data.model.bean.BankCardDetail
import com.bravebex.dzswgrfp.data.model.bean.BankCardRequest
import com.bravebex.dzswgrfp.data.model.bean.BankCardResponse
import com.bravebex.dzswgrfp.data.model.bean.BankCardType
import com.bravebex.dzswgrfp.data.net.ApiService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BankCardRecognizer {

    val service = ApiClient.apiService

    /**
     * Never throws: any failure, including exceptions from compression or the network, becomes an
     * outcome with a null response and a message.
     */
    suspend fun recognizeImage(
        context: Context,
        accessToken: String,
        imagePath: String,
        useAutoId: Boolean,
        needCardInfo: Boolean
    ): RecognitionOutcome {
        try {
            if (!imagePath.startsWith("content://")) {
                val file = File(imagePath)
                if (!file.exists()) {
                    return RecognitionOutcome(imagePath, null, "文件不存在")
                }
                val fileSizeMB = file.length() / (1024 * 1024)
                val fileSizeKB = file.length() / 1024
                // Whole megabytes by integer division, so a 4.9 MB file counts as 4 and passes;
                // only 5 MB or more is rejected.
                if (fileSizeMB > 4) {
                    return RecognitionOutcome(imagePath, null, "图片过大（${fileSizeMB}MB）")
                }
            }

            val base64Image = ImageUtils.compressImage(context, imagePath, 2048, 2048)
                ?: return RecognitionOutcome(imagePath, null, "图片转换失败")
            val result = requestRecognition(accessToken, base64Image, useAutoId, needCardInfo)
            if (result.isSuccess)
                return RecognitionOutcome(imagePath, result.getOrThrow(), null)
            else
                return RecognitionOutcome(imagePath, null, result.exceptionOrNull()?.message)

        } catch (e: Exception) {
            return RecognitionOutcome(imagePath, null, e.message)
        }
    }

    suspend fun requestRecognition(
        accessToken: String,
        base64Image: String,
        useAutoId: Boolean,
        needCardInfo: Boolean
    ): Result<BankCardResponse> {
        try {
            val request = BankCardRequest(
                image = base64Image,
                needPositionCheck = if (useAutoId) "true" else null,
                needCardInfo = if (needCardInfo) "true" else null)
            // A null response fails on the !! inside recognizeCard, and the catch below turns it
            // into a failure.
            val response = withContext(Dispatchers.IO) {
                service.recognizeCard(accessToken, request)
            }
            // A missing error code counts as success, just as 0 does; a failure without errorMsg
            // gets the default text.
            if (response.errorCode != null && response.errorCode != 0) {
                return Result.failure(Exception(response.errorMsg ?: "识别失败"))
            }
            return Result.success(response)
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }


    fun toCardDetails(results: List<RecognitionOutcome>): ArrayList<BankCardDetail> {
        return results
            .filter { it.response != null && it.errorMessage == null }
            .map { result ->
                val response = result.response
                // A missing type becomes 0, and a value with no matching BankCardType falls back
                // to UNKNOWN, whose description is stored. Missing text fields become empty
                // strings.
                val typeValue = response?.result?.bankCardType ?: 0
                BankCardDetail(
                    bankCardNumber = response?.result?.bankCardNumber ?: "",
                    bankName = response?.result?.bankName ?: "",
                    bankCardType = (BankCardType.values().find { it.value == typeValue }
                        ?: BankCardType.UNKNOWN).description,
                    holderName = response?.result?.holderName ?: "",
                    validDate = response?.result?.validDate ?: ""
                )
            } as ArrayList<BankCardDetail>
    }

}

/** The request under the names the recognizer gives its two switches: location and quality. */
private fun BankCardRequest(image: String, needPositionCheck: String?, needCardInfo: String?) =
    BankCardRequest(image = image, location = needPositionCheck, detect_quality = needCardInfo)

/** The bank-card call on the OCR service, as the recognizer makes it. */
private suspend fun Lazy<ApiService>.recognizeCard(accessToken: String, request: BankCardRequest) =
    bankCardRecognizeLambda(accessToken, request)!!

/** A detail under the names the recognizer gives the fields. */
private fun BankCardDetail(bankCardNumber: String, bankName: String, bankCardType: String, holderName: String, validDate: String) =
    BankCardDetail(number = bankCardNumber, bank = bankName, type = bankCardType, person = holderName, time = validDate)
