package unnamed

import com.bravebex.dzswgrfp.data.model.bean.VehicleLicenseResponse
import com.bravebex.dzswgrfp.data.model.bean.VehicleLicenseSide

/**
 * 单张行驶证图片识别结果
 */
data class VehicleLicenseRecognitionResult(
    val imagePath: String,
    val side: VehicleLicenseSide,
    val response: VehicleLicenseResponse?,
    val error: String?
)
