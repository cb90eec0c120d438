/*
 * Groups request options as nullable strings: image and url default to null, the flags to "false",
 * and the side to VehicleLicenseSide.FRONT's value.
 */
package com.bravebex.dzswgrfp.data.model.bean

data class VehicleLicenseRequest(
    val image: String? = null,
    val url: String? = null,
    val detect_direction: String? = "false",
    val vehicle_license_side: String? = VehicleLicenseSide.FRONT.value,
    val unified: String? = "false",
    val quality_warn: String? = "false",
    val risk_warn: String? = "false"
)
