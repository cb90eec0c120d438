/*
 * Holds one ID-card side, and unset text fields stay empty strings. The getters type, sex, nation
 * and validDate only reread side, gender, ethnic and expiryDate, so they are neither parcelled nor
 * compared by equals.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One recognised ID-card side as stored in a Words record: side 0 holds the personal fields, side 1
 * the issuing authority and the validity dates.
 */
@Parcelize
data class IdCardDetail(
    val side: Int = 0,
    val name: String = "",
    val gender: String = "",
    val ethnic: String = "",
    val birthday: String = "",
    val address: String = "",
    val idNumber: String = "",
    val issuingAuthority: String = "",
    val issueDate: String = "",
    val expiryDate: String = ""
) : Parcelable {
    val type: Int get() = side
    val sex: String get() = gender
    val nation: String get() = ethnic
    val validDate: String get() = expiryDate
}
