/*
 * Holds one side of a recognised driving licence. Every text field defaults to an empty string, so
 * a value the record lacks reads as "" rather than null. Only the constructor properties are
 * written to a Parcel and take part in equals, hashCode and copy.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One recognised driving-licence side as stored in a Words record: position 0 front, 1 back. */
@Parcelize
data class DrivingLicenseDetail(
    val position: Int = 0,
    val idNumber: String = "",
    val name: String = "",
    val gender: String = "",
    val nationality: String = "",
    val address: String = "",
    val birthDate: String = "",
    val firstLicenseDate: String = "",
    val validStartDate: String = "",
    val validPeriod: String = "",
    val validEndDate: String = "",
    val expireDate: String = "",
    val licenseType: String = "",
    val issueAuthority: String = "",
    val status: String = "",
    val archiveNo: String = "",
    val record: String = "",
    val generatedAt: String = "",
    val currentTime: String = "",
    val barcode: String = "",
    val cumulativeScore: String = ""
) : Parcelable {
    /**
     * These getters only rename existing fields for other callers; they hold no state of their
     * own, so nothing extra is parcelled or compared.
     */
    val type: Int get() = position
    val licenseNo: String get() = idNumber
    val sex: String get() = gender
    val birthday: String get() = birthDate
    val firstIssueDate: String get() = firstLicenseDate
    val vehicleClass: String get() = licenseType
    val validFrom: String get() = validStartDate
    val validTo: String get() = validEndDate
    val expiryDate: String get() = expireDate
    val issuingUnit: String get() = issueAuthority
}
