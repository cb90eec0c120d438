/*
 * Turns an image path into a social-security card recognition result, and flattens a batch of such
 * results into card details. recognizeImage checks the file, compresses it, and calls
 * requestRecognition. It turns every failure into a result carrying an error string instead of
 * throwing. parseCards then keeps only the results that have a response and no error.
 */
package unnamed

import android.content.Context

import com.bravebex.dzswgrfp.data.model.bean.SocialSecurityCardDetail
import com.bravebex.dzswgrfp.data.model.bean.SocialSecurityCardResponse

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SocialSecurityCardRecognizer {
    val lazyRecognizer by lazy { SocialSecurityCardCall.serviceProvider(18) }

    suspend fun recognizeImage(context: Context, apiKey: String, imagePath: String): SocialSecurityCardRecognitionResult {
        return try {
            if (!imagePath.startsWith("content://")) {
                val file = File(imagePath)
                if (!file.exists()) {
                    return SocialSecurityCardRecognitionResult(
                        imagePath = imagePath,
                        response = null,
                        error = "文件不存在"
                    )
                }

                val imageSizeKb = file.length() / 1024
            }

            val base64 = ImageUtils.compress(context, imagePath, 2048, 2048)
            // A null from compress is reported as a conversion error, and nothing is sent.
            if (base64 == null) {
                return SocialSecurityCardRecognitionResult(
                    imagePath = imagePath,
                    response = null,
                    error = "图片转换失败"
                )
            }

            val result = requestRecognition(apiKey, base64)

            if (result.isSuccess)
                SocialSecurityCardRecognitionResult(imagePath, result.getOrNull(), null)
            else
                SocialSecurityCardRecognitionResult(imagePath, null, result.exceptionOrNull()?.message)
        } catch (e: Exception) {
            // Any Exception in this block becomes an error result. If its message is null, the
            // result has neither a response nor error text, and parseCards still drops it because
            // response is null.
            SocialSecurityCardRecognitionResult(
                imagePath = imagePath,
                response = null,
                error = e.message
            )
        }
    }
    //解析方法，只保留响应体不为空且没有错误的结果
    fun parseCards(results: List<SocialSecurityCardRecognitionResult>): ArrayList<SocialSecurityCardDetail> {
        // For example, three results where one carries an error give two details, kept in input
        // order.
        val valid = results.filter { it.response != null && it.error == null }

        val details = ArrayList<SocialSecurityCardDetail>(valid.size)

        valid.forEach { result ->
            val map = result.response?.fields
            // A missing key or a null fields map yields an empty string, so every detail has all
            // ten fields filled.
            fun fieldValue(key: String): String = map?.get(key)?.word.orEmpty()

            details += SocialSecurityCardDetail(
                cardNumber = fieldValue("card_number"),
                name = fieldValue("name"),
                sex = fieldValue("sex"),
                nation = fieldValue("nation"),
                birthday = fieldValue("birth_date"),
                idNumber = fieldValue("social_security_number"),
                issueDate = fieldValue("issue_date"),
                bankNumber = fieldValue("bank_card_number"),
                validDate = fieldValue("expiry_date"),
                issuingAuthority = fieldValue("issuing_authority")
            )
        }

        return details
    }

    suspend fun requestRecognition(apiKey: String, imageData: String): Result<SocialSecurityCardResponse> {
        return try {
            // The call object is built and invoked on the IO dispatcher.
            val response = withContext(Dispatchers.IO) {
                SocialSecurityCardCall(apiKey, imageData)()
            }
            //错误码不为空，且错误码不为0，则认为识别失败
            if (response.errorCode != null && response.errorCode != 0) {
                Result.failure(Exception(response.errorMessage ?: "识别失败"))
            } else {
                Result.success(response)
            }
        } catch (e: Exception) {
            // Any Exception from the call surfaces as a failed Result, so recognizeImage receives
            // its message.
            Result.failure(e)
        }
    }
}

/** The recognizer under the name the social-security call reaches it by. */
typealias CardRecognizer = SocialSecurityCardRecognizer
