/*
 * Recognizes vehicle license photos through a remote recognition call and turns the results into
 * detail records. recognizeImage checks a local path, compresses the image to Base64 within 2048
 * by 2048, and passes it to recognizeWithSideRetry. That method asks for the front side first, and
 * asks again as the back side when the first call fails or detectSide scores the fields as back.
 * requestRecognition runs each call on the IO dispatcher. buildDetails then maps the successful
 * results into VehicleLicenseDetail records by their detected side.
 */
package unnamed

import android.content.Context

import com.bravebex.dzswgrfp.data.model.bean.VehicleLicenseDetail
import com.bravebex.dzswgrfp.data.model.bean.VehicleLicenseResponse
import com.bravebex.dzswgrfp.data.model.bean.VehicleLicenseSide

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VehicleLicenseRecognizer {
    val serviceLazy = ApiClient.apiService

    /**
     * Never throws: every failure becomes a result with a null response, side FRONT and the error
     * message. On success the side is detected again from the final response.
     */
    suspend fun recognizeImage(
        context: Context,
        token: String,
        imagePath: String
    ): VehicleLicenseRecognitionResult {
        return try {
            // Content URIs are not file-system paths, so the existence check only runs for plain
            // paths. A content URI goes straight to the compressor.
            if (!imagePath.startsWith("content://")) {
                val inputFile = File(imagePath)
                if (!inputFile.exists()) {
                    return VehicleLicenseRecognitionResult(imagePath, VehicleLicenseSide.FRONT, null, "文件不存在")
                }
                val fileSizeKb = inputFile.length() / 1024
            }

            val compressedBase64 = ImageCompressor.compressToBase64(context, imagePath, maxWidth = 2048, maxHeight = 2048)
            if (compressedBase64 == null) {
                return VehicleLicenseRecognitionResult(imagePath, VehicleLicenseSide.FRONT, null, "图片转换失败")
            }

            // This may make two network requests. The returned Result carries the response from
            // whichever side request was kept.
            val result = recognizeWithSideRetry(token, compressedBase64)
            if (result.isSuccess) {
                val response = result.getOrThrow()
                val side = detectSide(response)
                VehicleLicenseRecognitionResult(imagePath, side, response, null)
            } else {
                val errMsg = result.exceptionOrNull()?.message
                VehicleLicenseRecognitionResult(imagePath, VehicleLicenseSide.FRONT, null, errMsg)
            }
        } catch (e: Exception) {
            VehicleLicenseRecognitionResult(imagePath, VehicleLicenseSide.FRONT, null, e.message)
        }
    }

    /**
     * 单次请求 + 根据 side 智能判断是否重试另一面
     */
    suspend fun recognizeWithSideRetry(
        token: String,
        compressedBase64: String
    ): Result<VehicleLicenseResponse> {
        return try {
            // FRONT is always tried first. The BACK request below depends on either this call
            // failing or its fields looking like a back side.
            val firstResult = requestRecognition(token, compressedBase64, VehicleLicenseSide.FRONT)
            if (!firstResult.isSuccess) {
                // A failed front request is answered by one BACK attempt. Its Result is returned
                // as is, with no side detection and no further retry.
                return requestRecognition(token, compressedBase64, VehicleLicenseSide.BACK)
            }
            val firstResponse = firstResult.getOrThrow()
            val detectedSide = detectSide(firstResponse)
            // The front request can succeed yet return back-side fields. In that case the same
            // image is sent again as BACK, and the second Result replaces the first.
            if (detectedSide == VehicleLicenseSide.BACK) {
                requestRecognition(token, compressedBase64, VehicleLicenseSide.BACK)
            } else {
                firstResult
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun requestRecognition(
        token: String,
        compressedBase64: String,
        side: VehicleLicenseSide
    ): Result<VehicleLicenseResponse> {
        return try {
            val response = withContext(Dispatchers.IO) {
                RecognizeVehicleLicenseCoroutine(token, compressedBase64, side)
            }
            // A null or zero errorCode counts as success. Any other code becomes a failure
            // carrying errorMsg, or a fixed fallback text when errorMsg is null.
            if (response.errorCode != null && response.errorCode != 0) {
                Result.failure(Exception(response.errorMsg ?: "识别失败"))
            } else {
                Result.success(response)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun detectSide(response: VehicleLicenseResponse): VehicleLicenseSide {
        // With no words result, the side defaults to FRONT.
        val fields = response.wordsResult ?: return VehicleLicenseSide.FRONT
        val frontKeys = listOf("车辆类型", "所有人", "车辆识别代号", "发动机号码", "使用性质", "住址")
        val backKeys = listOf("核定载人数", "档案编号", "检验记录", "整备质量", "外廓尺寸", "燃油类型", "证芯编号")

        val frontCount = frontKeys.count { fields.containsKey(it) }
        val backCount = backKeys.count { fields.containsKey(it) }

        // BACK needs at least three back keys and strictly more back keys than front keys. For
        // example, back 3 and front 2 gives BACK; back 3 and front 3 gives FRONT; back 2 gives
        // FRONT whatever the front count is.
        return if (backCount >= 3 && backCount > frontCount) {
            VehicleLicenseSide.BACK
        } else {
            VehicleLicenseSide.FRONT
        }
    }

    fun buildDetails(
        results: List<VehicleLicenseRecognitionResult>
    ): ArrayList<VehicleLicenseDetail> {
        // Only results with a response and no error are mapped, so failed images are dropped
        // silently. The output can be shorter than the input.
        val successful = results.filter { it.response != null && it.error == null }
        return successful.map { result ->
            val fields = result.response?.wordsResult
            // The side stored by recognizeImage picks the field set. Missing keys become empty
            // strings through orEmpty rather than nulls.
            if (result.side == VehicleLicenseSide.FRONT) {
                VehicleLicenseDetail(
                    type = 0,
                    plateNumber = fields?.get("号牌号码")?.words.orEmpty(),
                    vehicleType = fields?.get("车辆类型")?.words.orEmpty(),
                    owner = fields?.get("所有人")?.words.orEmpty(),
                    useCharacter = fields?.get("使用性质")?.words.orEmpty(),
                    address = fields?.get("住址")?.words.orEmpty(),
                    model = fields?.get("品牌型号")?.words.orEmpty(),
                    vin = fields?.get("车辆识别代号")?.words.orEmpty(),
                    engineNumber = fields?.get("发动机号码")?.words.orEmpty(),
                    registerDate = fields?.get("注册日期")?.words.orEmpty(),
                    issueDate = fields?.get("发证日期")?.words.orEmpty(),
                    issuingAuthority = fields?.get("发证单位")?.words.orEmpty()
                )
            } else {
                // Back-side records use type 1, front-side records use type 0. Only the plate
                // number key is shared by both field sets.
                VehicleLicenseDetail(
                    type = 1,
                    plateNumber = fields?.get("号牌号码")?.words.orEmpty(),
                    approvedPassengerCapacity = fields?.get("核定载人数")?.words.orEmpty(),
                    fileNumber = fields?.get("档案编号")?.words.orEmpty(),
                    grossMass = fields?.get("总质量")?.words.orEmpty(),
                    unladenMass = fields?.get("整备质量")?.words.orEmpty(),
                    approvedLoad = fields?.get("核定载质量")?.words.orEmpty(),
                    overallDimension = fields?.get("外廓尺寸")?.words.orEmpty(),
                    tractionMass = fields?.get("准牵引总质量")?.words.orEmpty(),
                    inspectionRecord = fields?.get("检验记录")?.words.orEmpty(),
                    fuelType = fields?.get("燃油类型")?.words.orEmpty(),
                    remark = fields?.get("备注")?.words.orEmpty(),
                    certificateNumber = fields?.get("证芯编号")?.words.orEmpty()
                )
            }
        }.let { java.util.ArrayList(it) }
    }
}
