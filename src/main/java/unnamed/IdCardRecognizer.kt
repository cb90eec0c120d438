/*
 * Turns a local ID card image into recognition results. recognizeIdCardImage compresses the image
 * to a base64 string of at most 2048x2048. recognizeIdCardSides then decides which card side to
 * request, and requestIdCard builds the request and calls callIdCardApi on the IO dispatcher.
 * Failures come back as Result.failure or as an IdCardResult carrying an errorMessage, not as
 * thrown exceptions. toIdCardDetails then maps the successful results to IdCardDetail records,
 * reading fields by the card's printed labels.
 */
package unnamed

import android.content.Context
import com.bravebex.dzswgrfp.data.model.bean.IdCardDetail
import com.bravebex.dzswgrfp.data.model.bean.IdCardRequest
import com.bravebex.dzswgrfp.data.model.bean.IdCardResponse
import com.bravebex.dzswgrfp.data.model.bean.IdCardSide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 身份证识别器
 * 图片压缩到最大 2048x2048 后提交识别
 */
class IdCardRecognizer {
    
    companion object {
        /**
         * Created on first access and then shared; the class has no fields, so one instance can
         * serve every caller.
         */
        val instance by lazy { IdCardRecognizer() }
        
        /**
         * 将识别结果列表转换为身份证详情列表
         */
        fun toIdCardDetails(results: List<IdCardResult>): ArrayList<IdCardDetail> {
            val detailList = ArrayList<IdCardDetail>()
            
            // 过滤出识别成功的结果
            val validResults = results.filter { it.response != null && it.errorMessage == null }
            
            // Any label missing from the response yields an empty string rather than null.
            validResults.forEach { result ->
                val words = result.response?.getWordsResult()
                
                // Any side other than FRONT is read as a back; the front-only fields such as name
                // and idNumber are then not passed at all.
                val detail = if (result.side == IdCardSide.FRONT) {
                    // 正面信息
                    IdCardDetail(
                        side = 0,  // 0 代表 IdCardSide.FRONT
                        address = words?.get("住址")?.words ?: "",
                        idNumber = words?.get("公民身份号码")?.words ?: "",
                        birthday = words?.get("出生")?.words ?: "",
                        name = words?.get("姓名")?.words ?: "",
                        gender = words?.get("性别")?.words ?: "",
                        ethnic = words?.get("民族")?.words ?: ""
                    )
                } else {
                    // 反面信息
                    IdCardDetail(
                        side = 1,  // 1 代表 IdCardSide.BACK
                        issuingAuthority = words?.get("签发机关")?.words ?: "",
                        issueDate = words?.get("签发日期")?.words ?: "",
                        expiryDate = words?.get("失效日期")?.words ?: ""
                    )
                }
                
                detailList.add(detail)
            }
            
            return detailList
        }
    }
    
    /**
     * 识别单张身份证图片
     * @param imagePath 图片本地路径
     */
    suspend fun recognizeIdCardImage(
        context: Context,
        accessToken: String,
        imagePath: String
    ): IdCardResult {
        // Every failure path returns a result tagged FRONT with a null response, so callers must
        // check response or errorMessage, not side, to detect failure.
        return try {
            // 压缩图片
            val base64Image = ImageUtils.compressImage(
                context,
                imagePath,
                maxWidth = 2048,
                maxHeight = 2048
            ) ?: return IdCardResult(
                imagePath = imagePath,
                side = IdCardSide.FRONT,
                response = null,
                errorMessage = "图片转换失败"
            )
            
            // 调用识别（会自动尝试正反面）
            val result = recognizeIdCardSides(accessToken, base64Image)
            
            if (result.isSuccess) {
                val response = result.getOrThrow()
                // The side comes from the response, not from the request that produced it: a
                // non-null idcard number type is read as front, anything else as back.
                val side = if (response.getIdcardNumberType() != null) {
                            IdCardSide.FRONT
                } else {
                    IdCardSide.BACK
                }
                
                IdCardResult(
                    imagePath = imagePath,
                    side = side,
                    response = response,
                    errorMessage = null
                )
            } else {
                // A failure whose exception has no message gets the fixed unknown-error text
                // instead.
                val error = result.exceptionOrNull()?.message ?: "未知错误"
                
                IdCardResult(
                    imagePath = imagePath,
                    side = IdCardSide.FRONT,
                    response = null,
                    errorMessage = error
                )
            }
        } catch (e: Exception) {
            // Catches anything thrown here, for example during compression; since e.message may be
            // null, errorMessage can be null even though the call failed.
            IdCardResult(
                imagePath = imagePath,
                side = IdCardSide.FRONT,
                response = null,
                errorMessage = e.message
            )
        }
    }
    
    /**
     * Sends at most two requests: front first, then back only when the front request fails or the
     * service reports reversed_side.
     */
    suspend fun recognizeIdCardSides(
        accessToken: String,
        base64Image: String
    ): Result<IdCardResponse> {
        return try {
            // 先尝试按身份证正面识别
            val frontResult = requestIdCard(accessToken, base64Image, IdCardSide.FRONT)

            // 正面成功则返回，若提示为反面则按背面重新识别
            if (frontResult.isSuccess) {
                val status = frontResult.getOrThrow().getImageStatus()
                // For example, a back photo sent as front that succeeds with status reversed_side
                // is re-sent once as BACK, and that second result is returned as is.
                if (status == "reversed_side") {
                    return requestIdCard(accessToken, base64Image, IdCardSide.BACK)
                } else {
                    frontResult
                }
            } else {
                // 正面失败则尝试按身份证背面识别
                requestIdCard(accessToken, base64Image, IdCardSide.BACK)
            }
        } catch (e: Exception) {
            // Only exceptions escaping the body above land here, because requestIdCard already
            // wraps its own.
            Result.failure(e)
        }
    }

    suspend fun requestIdCard(
        accessToken: String,
        base64Image: String,
        side: IdCardSide
    ): Result<IdCardResponse> {
        return try {
            // Orientation detection is requested only for the front side, while risk detection is
            // requested for both sides.
            val idCardRequest = IdCardRequest(
                image = base64Image,
                idcardSide = side.value,
                detectDirection = if (side == IdCardSide.FRONT) "true" else null,
                detectRisk = "true"
            )

            // 在 IO 线程中执行网络请求
            val response = withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher so the caller's thread is not held during the request.
                callIdCardApi(accessToken, idCardRequest)
            }

            val errorCode = response.getErrorCode()
            // A missing code or a code of 0 counts as success; any other code becomes a failure
            // carrying the service's message, or the fixed fallback text if there is none.
            if (errorCode != null && errorCode != 0) {
                Result.failure(Exception(response.getErrorMsg() ?: "识别失败"))
            } else {
                Result.success(response)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
