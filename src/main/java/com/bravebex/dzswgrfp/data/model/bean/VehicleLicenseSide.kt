/*
 * Two vehicle license sides, each carrying a lowercase string value.
 */
package com.bravebex.dzswgrfp.data.model.bean

enum class VehicleLicenseSide(val value: String) {
    FRONT("front"),   // 正面
    BACK("back")      // 反面
}
