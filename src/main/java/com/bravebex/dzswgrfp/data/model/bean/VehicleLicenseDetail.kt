/*
 * Holds one vehicle license record as a Parcelable value so it can be passed between Android
 * components; only type must be supplied, and every text field defaults to an empty string and
 * stays mutable for later filling.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the parcel writing and CREATOR from all twenty-three constructor
 * properties.
 */
@Parcelize
data class VehicleLicenseDetail(
    val type: Int,
    var plateNumber: String = "",
    var vehicleType: String = "",
    var owner: String = "",
    var useCharacter: String = "",
    var address: String = "",
    var model: String = "",
    var vin: String = "",
    var engineNumber: String = "",
    var registerDate: String = "",
    var issueDate: String = "",
    var issuingAuthority: String = "",
    var approvedPassengerCapacity: String = "",
    var fileNumber: String = "",
    var grossMass: String = "",
    var unladenMass: String = "",
    var approvedLoad: String = "",
    var overallDimension: String = "",
    var tractionMass: String = "",
    var inspectionRecord: String = "",
    var fuelType: String = "",
    var remark: String = "",
    var certificateNumber: String = "",
) : Parcelable
