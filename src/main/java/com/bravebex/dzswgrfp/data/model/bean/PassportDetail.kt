/*
 * Holds one recognised passport, with empty-string defaults for every field. Its getters are plain
 * renames (type over passportType, passportNo over passportNumber, mrz1 and mrz2 over the two MRZ
 * lines), so either name gives the same value. Only constructor properties are parcelled.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One recognised passport as stored in a Words record. */
@Parcelize
data class PassportDetail(
    val passportType: String = "",
    val countryCode: String = "",
    val passportNumber: String = "",
    val name: String = "",
    val namePinyin: String = "",
    val nationality: String = "",
    val birthDate: String = "",
    val gender: String = "",
    val birthPlace: String = "",
    val issuePlace: String = "",
    val issueDate: String = "",
    val expiryDate: String = "",
    val mrzLine1: String = "",
    val mrzLine2: String = "",
    val issuer: String = ""
) : Parcelable {
    val type: String get() = passportType
    val passportNo: String get() = passportNumber
    val pinyinName: String get() = namePinyin
    val birthday: String get() = birthDate
    val sex: String get() = gender
    val validTo: String get() = expiryDate
    val mrz1: String get() = mrzLine1
    val mrz2: String get() = mrzLine2
    val issuingAuthority: String get() = issuer
}
