/*
 * Unlike the other replies, this one has no words_result_num. fields, errorCode and errorMessage
 * return the same references as words_result, error_code and error_msg, which stay null when
 * absent.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Reply of the social-security-card recognition: fields keyed by their English name. */
@Parcelize
data class SocialSecurityCardResponse(
    val log_id: Long = 0,
    val words_result: Map<String, SocialSecurityCardField>? = null,
    val error_code: Int? = null,
    val error_msg: String? = null
) : Parcelable {
    val fields: Map<String, SocialSecurityCardField>? get() = words_result
    val errorCode: Int? get() = error_code
    val errorMessage: String? get() = error_msg
}
