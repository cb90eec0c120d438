/*
 * Lists the permit type strings; both values equal ExitEntryPermitSide's FRONT and BACK values.
 */
package com.bravebex.dzswgrfp.data.model.bean

enum class ExitEntryPermitType(val value: String) {
    HK_MC_PASSPORT_FRONT("hk_mc_passport_front"),
    HK_MC_PASSPORT_BACK("hk_mc_passport_back")
}
