/*
 * words_result maps each printed label to its WordResultPassport. Missing keys leave the map and
 * the error fields null, and the camelCase getters return those same references, not copies.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Reply of the passport recognition: fields keyed by their printed label. */
@Parcelize
data class PassportResponse(
    val log_id: Long = 0,
    val words_result_num: Int = 0,
    val words_result: Map<String, WordResultPassport>? = null,
    val error_code: Int? = null,
    val error_msg: String? = null
) : Parcelable {
    val wordsResult: Map<String, WordResultPassport>? get() = words_result
    val errorCode: Int? get() = error_code
    val errorMsg: String? get() = error_msg
}
