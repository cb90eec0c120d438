/*
 * Names the two ID card sides, each with a lowercase string value.
 */
package com.bravebex.dzswgrfp.data.model.bean

enum class IdCardSide(val value: String) {
    FRONT("front"),
    BACK("back")
}
