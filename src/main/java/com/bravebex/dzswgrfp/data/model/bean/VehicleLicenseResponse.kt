/*
 * Carries one vehicle-license recognition reply, a result or an error, as one Parcelable; all
 * fields except log_id and words_result_num default to null, so either kind of reply can leave out
 * the other's fields.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleLicenseResponse(
    val log_id: Long,                    // 日志标识码
    val words_result_num: Int,            // 识别结果数
    val direction: Int? = null,           // 朝向
    val words_result: Map<String, WordResultVehicle>? = null, // 识别结果(Map<字段名,字段内容>)
    val warn_infos: List<String>? = null, // 警告信息
    val quality_propobility: QualityProbability? = null, // 质量概率
    val risk_type: String? = null,        // 风险类型
    val edit_tool: String? = null,        // 编辑工具
    
    // 错误响应字段
    val error_code: Int? = null,           // 错误码
    val error_msg: String? = null          // 错误信息
) : Parcelable {
    val wordsResult: Map<String, WordResultVehicle>? get() = words_result
    val errorCode: Int? get() = error_code
    val errorMsg: String? get() = error_msg
}
