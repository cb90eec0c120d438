package com.bravebex.dzswgrfp.data.model.bean

/**
 * 户口页分页
 *
 * @param value String
 */
enum class HouseholdRegisterSide(val value: String) {
    /** 附页 */
    SUBPAGE("subpage"),

    /** 首页 */
    HOMEPAGE("homepage"),
}
