/*
 * words_result holds one nested HouseholdWordsResult object, not a map. Absent keys leave it and
 * the error fields null, and leave log_id and words_result_num at 0.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Reply of the household-register recognition. */
@Parcelize
data class HouseholdRegisterResponse(
    val log_id: Long = 0,
    val words_result_num: Int = 0,
    val words_result: HouseholdWordsResult? = null,
    val error_code: Int? = null,
    val error_msg: String? = null
) : Parcelable {
    val wordsResult: HouseholdWordsResult? get() = words_result
    val errorCode: Int? get() = error_code
    val errorMsg: String? get() = error_msg
}
