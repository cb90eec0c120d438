/*
 * value holds each side's lowercase name: front or back.
 */
package com.bravebex.dzswgrfp.data.model.bean

enum class DrivingLicenseSide(val value: String) {
    FRONT("front"),
    BACK("back")
}
