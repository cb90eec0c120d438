/*
 * Recognizes household register images one at a time. recognize checks a local file's existence
 * and size, compresses it to base64 through ImageCompressor, then hands it to requestRecognition.
 * requestRecognition runs HouseholdRegisterCall on the IO dispatcher and turns its error code into
 * a Result. Each failure becomes a HouseholdRecognitionResult with an error string instead of an
 * exception, so one bad image in a batch does not stop the others. toHouseholdDetails then
 * flattens the successful inner-page results into HouseholdDetail entries.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.bravebex.dzswgrfp.data.model.bean.HouseholdDetail
import com.bravebex.dzswgrfp.data.model.bean.HouseholdRegisterResponse
import com.bravebex.dzswgrfp.data.model.bean.HouseholdRegisterSide
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 户口簿识别工具类
 */
object HouseholdRecognizer {

    private val gson by lazy { Gson() }

    /**
     * 识别单张图片
     */
    suspend fun recognize(
        context: Context,
        accessToken: String,
        imagePath: String,
        side: HouseholdRegisterSide
    ): HouseholdRecognitionResult {
        // Any exception from the checks, compression or request is returned as an error result
        // carrying the exception's message, which may be null.
        return try {
            // 检查图片，跳过 content:// URI 的文件检查
            if (!imagePath.startsWith("content://")) {
                val file = File(imagePath)
                // A missing file is reported without attempting compression or a network request.
                if (!file.exists()) {
                    return HouseholdRecognitionResult(imagePath, side, null, "文件不存在")
                }

                // Integer division truncates, so a file of 4.9 MB gives 4 and passes. Only files
                // of at least 5 MB (5,242,880 bytes) are rejected.
                val sizeInMB = file.length() / (1024 * 1024)
                if (sizeInMB > 4) {
                    return HouseholdRecognitionResult(imagePath, side, null, "图片过大（${sizeInMB}MB）")
                }
            }

            // 压缩
            val base64 = ImageCompressor.compress(context, imagePath, 2048, 2048) ?: return HouseholdRecognitionResult(
                imagePath, side, null, "图片转换失败"
            )

            // 调用接口
            val response = requestRecognition(accessToken, base64, side)
            // On success the result holds the response and a null error. On failure it holds the
            // message built in requestRecognition, such as the server's errorMsg or "识别失败".
            if (response.isSuccess) {
                HouseholdRecognitionResult(imagePath, side, response.getOrNull(), null)
            } else {
                HouseholdRecognitionResult(imagePath, side, null, response.exceptionOrNull()?.message)
            }
        } catch (e: Exception) {
            HouseholdRecognitionResult(imagePath, side, null, e.message)
        }
    }

    /**
     * 请求识别接口
     */
    suspend fun requestRecognition(
        accessToken: String,
        base64: String,
        side: HouseholdRegisterSide
    ): Result<HouseholdRegisterResponse> {
        return try {
            // The call runs on Dispatchers.IO so the caller's dispatcher is not blocked while
            // waiting for the response.
            val response = withContext(Dispatchers.IO) {
                HouseholdRegisterCall(accessToken, base64, side)
            }
            // Both a null and a zero errorCode count as success. For example, errorCode 17 with a
            // null errorMsg becomes a failure with the message "识别失败".
            if (response.errorCode == null || response.errorCode == 0) {
                Result.success(response)
            } else {
                Result.failure(Exception(response.errorMsg ?: "识别失败"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }


    /**
     * 将识别结果转换为证件实体列表
     * 只转换内页的识别结果
     *
     * @param results 识别结果列表
     * @return 户口簿证件列表
     */
    fun toHouseholdDetails(results: List<HouseholdRecognitionResult>): ArrayList<HouseholdDetail> {
        return ArrayList<HouseholdDetail>().apply {
            // Only results with a response, no error and side SUBPAGE are kept, so other pages are
            // dropped even when recognized.
            results.filter { it.response != null && it.error == null && it.side == HouseholdRegisterSide.SUBPAGE }
                .forEach { result ->
                    result.response?.wordsResult.let {
                        add(
                            HouseholdDetail(
                                name = it?.Name?.words ?: "",
                                formerName = it?.FormerName?.words ?: "",
                                relationship = it?.Relationship?.words ?: "",
                                sex = it?.Sex?.words ?: "",
                                nation = it?.Nation?.words ?: "",
                                birthday = it?.Birthday?.words ?: "",
                                idCardNo = it?.CardNo?.words ?: "",
                                householdNum = it?.HouseholdNum?.words ?: "",
                                birthAddress = it?.BirthAddress?.words ?: "",
                                hometown = it?.Hometown?.words ?: "",
                                otherAddress = it?.OtherAddress?.words ?: "",
                                height = it?.Height?.words ?: "",
                                bloodType = it?.BloodType?.words ?: "",
                                belief = it?.Belief?.words ?: "",
                                education = it?.Education?.words ?: "",
                                maritalStatus = it?.MaritalStatus?.words ?: "",
                                veteranStatus = it?.VeteranStatus?.words ?: "",
                                career = it?.Career?.words ?: "",
                                workAddress = it?.WorkAddress?.words ?: "",
                                migrateToCity = it?.WWToCity?.words ?: "",
                                migrateHere = it?.WWHere?.words ?: "",
                                registerDate = it?.Date?.words ?: ""
                            )
                        )
                    }
                }
        }
    }
}
