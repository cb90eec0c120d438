/*
 * Holds a bank card recognition reply as a Parcelable data class; camelCase getters expose the
 * error fields.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**银行卡查询返回类*/
@Parcelize
data class BankCardResponse(
    //请求id
    val log_id: Long,
    //图像方向
    val direction: Int,
    //银行卡返回结果
    val result: BankCardResult,
    // 错误码
    val error_code: Int? = null,
    //错误提示
    val error_msg: String? = null,
): Parcelable {
    /**
     * Null when the reply has no error code, because error_code defaults to null.
     */
    val errorCode: Int? get() = error_code
    val errorMsg: String? get() = error_msg
}
