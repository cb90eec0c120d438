/*
 * Carries one recognised exit-entry permit side, with every text field defaulting to an empty
 * string. Only the eighteen constructor properties are written to a Parcel and used by equals,
 * hashCode and copy; the getters add nothing to either.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One recognised exit-entry permit side as stored in a Words record: side 0 holds the holder's
 * fields, side 1 the Hong Kong and Macau endorsements.
 */
@Parcelize
data class ExitEntryPermitDetail(
    val side: Int = 0,
    val cardNumber: String = "",
    val name: String = "",
    val englishName: String = "",
    val birthday: String = "",
    val sex: String = "",
    val validDate: String = "",
    val issueAuthority: String = "",
    val issuePlace: String = "",
    val mrzCode: String = "",
    val kindOfLtwv: String = "",
    val lastDateOfStay: String = "",
    val remark: String = "",
    val numberOfTimes: String = "",
    val tippyOpinion: String = "",
    val tippyLastDate: String = "",
    val tippyRemark: String = "",
    val tippyNumberOfTimes: String = ""
) : Parcelable {
    /**
     * These are renames only: the hk* getters read the plain endorsement fields and the macau*
     * getters read the tippy* fields, so each pair always shows the same value.
     */
    val type: Int get() = side
    val idNumber: String get() = cardNumber
    val validPeriod: String get() = validDate
    val issuingAuthority: String get() = issueAuthority
    val mrz: String get() = mrzCode
    val hkType: String get() = kindOfLtwv
    val hkValidity: String get() = lastDateOfStay
    val hkRemark: String get() = remark
    val hkRoundTrip: String get() = numberOfTimes
    val macauType: String get() = tippyOpinion
    val macauValidity: String get() = tippyLastDate
    val macauRemark: String get() = tippyRemark
    val macauRoundTrip: String get() = tippyNumberOfTimes
}
