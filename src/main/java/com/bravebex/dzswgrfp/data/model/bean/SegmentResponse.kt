/*
 * Parcelable response carrying a log id, an image string and nullable error fields.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 接口响应数据模型
 */
@Parcelize
data class SegmentResponse(
    val log_id: String? = null,
    val image: String? = null,
    val error_code: Int? = null,
    val error_msg: String? = null
) : Parcelable
{
    // These camel-case getters just return the snake-case error fields.
    val errorCode: Int? get() = error_code
    val errorMsg: String? get() = error_msg
}
