/*
 * Runs passport recognition on images and converts the results into passport records.
 * recognizeImage checks that a plain file path exists, compresses the image to Base64 and passes
 * it to recognizePassport. recognizePassport makes the request on the IO dispatcher and treats a
 * non-zero error code as a failure. recognizeImage wraps every outcome in a
 * PassportRecognitionResult holding the path plus either the response or an error message.
 * toPassportDetails then turns a batch of those results into PassportDetail records.
 */
package unnamed

import android.content.Context
import com.bravebex.dzswgrfp.data.model.bean.PassportDetail
import com.bravebex.dzswgrfp.data.model.bean.PassportResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ApiServiceProvider {
    val service by lazy(ServiceProvider(15))
    val apiService by service

    /**
     * 识别单张护照图片。
     * @param token API 认证 Token
     * @param imagePath 图片 URI 或文件路径
     * @return 识别结果
     */
    suspend fun recognizeImage(context: Context, token: String, imagePath: String): PassportRecognitionResult {
        return try {
            val file: File? = if (!imagePath.startsWith("content://")) File(imagePath) else null

            // A missing file returns early with 文件不存在 ("file does not exist"), before any
            // compression work is done.
            if (file != null && !file.exists()) {
                return PassportRecognitionResult(imagePath, null, "文件不存在")
            }
            val fileSizeKb = file?.let { it.length() / 1024 }

            // imagePath is passed on unchanged, so content URIs reach the compressor too. A null
            // return is reported as 图片转换失败 ("image conversion failed").
            val imageBase64 = ImageCompressor.compressToBase64(context, imagePath, 2048, 2048)

            if (imageBase64 == null) {
                return PassportRecognitionResult(imagePath, null, "图片转换失败")
            }

            // fold turns either branch of the Result into one PassportRecognitionResult, so a
            // failed request also yields a value instead of throwing.
            recognizePassport(token, imageBase64)
                .fold(
                    onSuccess = { response ->
                        PassportRecognitionResult(imagePath, response, null)
                    },
                    onFailure = { e ->
                        PassportRecognitionResult(imagePath, null, e.message)
                    }
                )
        } catch (e: Exception) {
            // Any exception from the checks or the compression becomes the error text. e.message
            // may itself be null.
            PassportRecognitionResult(imagePath, null, e.message)
        }
    }

    /**
     * 识别护照（在 IO 线程发起请求）
     * @param token API Token
     * @param imageBase64 Base64 编码的图片
     * @return 护照识别结果
     */
    suspend fun recognizePassport(
        token: String,
        imageBase64: String
    ): Result<PassportResponse> {
        return try {
            // The cast requires the coroutine to yield a PassportResponse. Any other type throws
            // ClassCastException, which the catch below turns into a failure.
            val response = withContext(Dispatchers.IO, PassportRecognizeCoroutine(token, imageBase64)) as PassportResponse

            // A null or zero errorCode counts as success. For example, errorCode 5 with a null
            // errorMsg fails with 识别失败 ("recognition failed").
            if (response.errorCode != null && response.errorCode != 0) {
                return Result.failure(Exception(response.errorMsg ?: "识别失败"))
            }

            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 将识别结果转换为 PassportDetail 列表。
     * 仅转换成功识别的护照，排除错误项。
     */
    fun toPassportDetails(results: List<PassportRecognitionResult>): List<PassportDetail> {
        // recognizeImage never sets both a response and an error, so in practice this keeps
        // exactly the results that have a response.
        return results
            .filter { it.response != null && it.error == null }
            .map { result ->
                val words = result.response?.wordsResult
                // Each field is looked up by its Chinese key in wordsResult. A missing key or null
                // words gives "", so a response without 出生地点 yields birthPlace = "".
                PassportDetail(
                    passportType = words?.get("护照类型")?.words ?: "",
                    countryCode = words?.get("国家码")?.words ?: "",
                    passportNumber = words?.get("护照号码")?.words ?: "",
                    name = words?.get("姓名")?.words ?: "",
                    namePinyin = words?.get("姓名拼音")?.words ?: "",
                    nationality = words?.get("国籍")?.words ?: "",
                    birthDate = words?.get("生日")?.words ?: "",
                    gender = words?.get("性别")?.words ?: "",
                    birthPlace = words?.get("出生地点")?.words ?: "",
                    issuePlace = words?.get("护照签发地点")?.words ?: "",
                    issueDate = words?.get("签发日期")?.words ?: "",
                    expiryDate = words?.get("有效期至")?.words ?: "",
                    mrzLine1 = words?.get("MRZCode1")?.words ?: "",
                    mrzLine2 = words?.get("MRZCode2")?.words ?: "",
                    issuer = words?.get("签发机关")?.words ?: ""
                )
            }
    }
}
