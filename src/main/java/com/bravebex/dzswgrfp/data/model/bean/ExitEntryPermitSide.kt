/*
 * Maps the front and back permit sides to the request strings they use.
 */
package com.bravebex.dzswgrfp.data.model.bean

enum class ExitEntryPermitSide(val value: String) {
    FRONT("hk_mc_passport_front"),
    BACK("hk_mc_passport_back");
}
