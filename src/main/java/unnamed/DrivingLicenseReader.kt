/*
 * Turns one license image into a recognition result and then into detail records. recognize checks
 * the path, compresses the image to Base64 through ImageUtils, then recognizeBothSides sends the
 * same image twice through recognizeSide, once as FRONT and once as BACK, and keeps one response
 * based on which keyed fields it holds. detectSide labels the kept response, and buildDetails
 * later flattens the successful results. Every request shares one lazily created OkHttpClient and
 * runs on Dispatchers.IO.
 */
package unnamed

import android.content.Context
import com.bravebex.dzswgrfp.data.model.bean.DrivingLicenseDetail
import com.bravebex.dzswgrfp.data.model.bean.DrivingLicenseResponse
import com.bravebex.dzswgrfp.data.model.bean.DrivingLicenseSide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.io.File

object DrivingLicenseReader {

    /**
     * Created on the first request and reused by every later recognizeSide call.
     */
    private val httpClient: OkHttpClient by lazy { OkHttpClient() }

    val apiService by ApiClient.apiService

    /**
     * 将识别成功的结果组装为详情记录，跳过失败项
     */
    fun buildDetails(results: List<DrivingLicenseRecognitionResult>): ArrayList<DrivingLicenseDetail> {
        // Sized to results.size because each result adds at most one detail.
        val list = ArrayList<DrivingLicenseDetail>(results.size)
        for (result in results) {
            // Results with an error or no response are dropped, so the list can be shorter than
            // the input and indexes need not match.
            if (result.response == null || result.error != null) {
                continue
            }
            val words = result.response.wordsResult
            // Front maps to position 0 and back to position 1.
            val pos = if (result.side == DrivingLicenseSide.FRONT) 0 else 1
            // Each field takes the words under its key, or an empty string when that key or the
            // whole map is absent.
            list.add(
                DrivingLicenseDetail(
                    position = pos,
                    idNumber = words?.get("证号")?.words ?: "",
                    name = words?.get("姓名")?.words ?: "",
                    gender = words?.get("性别")?.words ?: "",
                    nationality = words?.get("国籍")?.words ?: "",
                    address = words?.get("住址")?.words ?: "",
                    birthDate = words?.get("出生日期")?.words ?: "",
                    firstLicenseDate = words?.get("初次领证日期")?.words ?: "",
                    validStartDate = words?.get("有效起始日期")?.words ?: "",
                    validPeriod = words?.get("有效期限")?.words ?: "",
                    validEndDate = words?.get("至")?.words ?: "",
                    expireDate = words?.get("失效日期")?.words ?: "",
                    licenseType = words?.get("准驾车型")?.words ?: "",
                    issueAuthority = words?.get("发证单位")?.words ?: "",
                    status = words?.get("状态")?.words ?: "",
                    archiveNo = words?.get("档案编号")?.words ?: "",
                    record = words?.get("记录")?.words ?: "",
                    generatedAt = words?.get("生成时间")?.words ?: "",
                    currentTime = words?.get("当前时间")?.words ?: "",
                    barcode = words?.get("条形码下编号")?.words ?: "",
                    cumulativeScore = words?.get("累积记分")?.words ?: ""
                )
            )
        }
        return list
    }

    /**
     * 判断 response 属于行驶证正面（FRONT）还是反面（BACK）
     * 根据返回字段判断，如果有"记录"、"档案编号"则说明是反面
     */
    fun detectSide(response: DrivingLicenseResponse): DrivingLicenseSide {
        // A response with no words map is treated as the front side.
        val wordsResult = response.wordsResult
            ?: return DrivingLicenseSide.FRONT

        val backSideFields = listOf("记录", "档案编号")
        val backCount = backSideFields.count { wordsResult.containsKey(it) }
        val backDetected = backSideFields.filter { wordsResult.containsKey(it) }

        // One back key is enough, so a map holding only 档案编号 gives BACK.
        return if (backCount >= 1) {
            DrivingLicenseSide.BACK
        } else {
            DrivingLicenseSide.FRONT
        }
    }

    /**
     * 分别按正面和反面识别同一张图片，根据返回字段选择其中一个结果
     */
    suspend fun recognizeBothSides(
        accessToken: String,
        imageBase64: String
    ): Result<DrivingLicenseResponse> {
        // The two calls run one after the other, so each image costs two network requests.
        val frontResult = recognizeSide(accessToken, imageBase64, DrivingLicenseSide.FRONT)

        val backResult = recognizeSide(accessToken, imageBase64, DrivingLicenseSide.BACK)

        // When the front call fails, the back result is returned as it is, so if both fail the
        // caller sees the back failure.
        if (frontResult.isFailure) return backResult

        return when {
            backResult.isFailure -> frontResult
            else -> {
                val frontWords = frontResult.getOrThrow().wordsResult
                val backWords = backResult.getOrThrow().wordsResult

                val frontFields = listOf("出生日期", "住址", "初次领证日期", "国籍", "准驾车型", "性别", "发证单位", "有效期限", "至")
                // Front hits are counted on the front response and back hits on the back response.
                val frontHits = frontFields.count { frontWords != null && frontWords.containsKey(it) }

                val backFields = listOf("记录", "档案编号")
                val backHits = backFields.count { backWords != null && backWords.containsKey(it) }

                when {
                    // Back keys take priority. For example, front hits of 2 (住址 and 性别) and back
                    // hits of 1 (记录) still select the back response. When neither has hits, the
                    // front response is kept.
                    backHits > 0 -> backResult
                    frontHits > 0 -> frontResult
                    else -> frontResult
                }
            }
        }
    }

    /**
     * 识别行驶证的指定面（正面或反面）
     */
    suspend fun recognizeSide(
        accessToken: String,
        imageBase64: String,
        side: DrivingLicenseSide
    ): Result<DrivingLicenseResponse> {
        return try {
            val response = withContext(Dispatchers.IO) {
                DrivingLicenseRecognizeCoroutine(
                    client = httpClient,
                    accessToken = accessToken,
                    imageBase64 = imageBase64,
                    side = side
                )
            }

            // A null or zero errorCode counts as success. Any other code becomes a failure
            // carrying errorMessage or the fallback text.
            if (response.errorCode != null && response.errorCode != 0) {
                Result.failure(Exception(response.errorMessage ?: "识别失败"))
            } else {
                Result.success(response)
            }
        } catch (e: Exception) {
            // Thrown exceptions, including network errors, are returned as failures instead of
            // propagating.
            Result.failure(e)
        }
    }

    /**
     * 识别单张图片（自动判断正面/反面）
     */
    suspend fun recognize(
        context: Context,
        accessToken: String,
        imagePath: String
    ): DrivingLicenseRecognitionResult {
        return try {
            val isContentUri = imagePath.startsWith("content://")

            if (!isContentUri) {
                val file = File(imagePath)
                // A missing file returns a FRONT placeholder with an error and makes no request.
                if (!file.exists()) {
                    return DrivingLicenseRecognitionResult(
                        imagePath, DrivingLicenseSide.FRONT, null, "文件不存在"
                    )
                }
                val fileSize = file.length() / 1024
            }

            val imageBase64 = ImageUtils.compressImage(context, imagePath, 2048, 2048)

            // A null from compression means the image could not be converted, so no request is
            // sent.
            if (imageBase64 == null) {
                return DrivingLicenseRecognitionResult(
                    imagePath, DrivingLicenseSide.FRONT, null, "图片转换失败"
                )
            }

            val result = recognizeBothSides(accessToken, imageBase64)

            if (result.isSuccess) {
                val response = result.getOrThrow()
                // The side comes from the kept response's own keys, not from which request
                // produced it.
                val side = detectSide(response)
                DrivingLicenseRecognitionResult(imagePath, side, response, null)
            } else {
                // Failures carry a null response, so buildDetails skips them. The side is set to
                // FRONT only as a default.
                DrivingLicenseRecognitionResult(
                    imagePath, DrivingLicenseSide.FRONT, null, result.exceptionOrNull()?.message
                )
            }
        } catch (e: Exception) {
            // Any exception raised in these steps becomes an error result with the exception
            // message.
            DrivingLicenseRecognitionResult(imagePath, DrivingLicenseSide.FRONT, null, e.message)
        }
    }
}
