/*
 * Groups the household register entries named in the field comments into one Parcelable value.
 * Each entry is a nullable HouseholdField that defaults to null, so a result can be built with
 * only the entries that are present and passed between Android components in a Bundle or Intent.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HouseholdWordsResult(
    /** 姓名 */
    val Name: HouseholdField? = null,

    /** 曾用名 */
    val FormerName: HouseholdField? = null,

    /** 与户主关系 */
    val Relationship: HouseholdField? = null,

    /** 性别 */
    val Sex: HouseholdField? = null,

    /** 民族 */
    val Nation: HouseholdField? = null,

    /** 出生日期 */
    val Birthday: HouseholdField? = null,

    /** 公民身份号码 */
    val CardNo: HouseholdField? = null,

    /** 户号 */
    val HouseholdNum: HouseholdField? = null,

    /** 出生地 */
    val BirthAddress: HouseholdField? = null,

    /** 籍贯 */
    val Hometown: HouseholdField? = null,

    /** 其他地址 */
    val OtherAddress: HouseholdField? = null,

    /** 身高 */
    val Height: HouseholdField? = null,

    /** 血型 */
    val BloodType: HouseholdField? = null,

    /** 宗教 */
    val Belief: HouseholdField? = null,

    /** 文化程度 */
    val Education: HouseholdField? = null,

    /** 婚姻状况 */
    val MaritalStatus: HouseholdField? = null,

    /** 服兵役状况 */
    val VeteranStatus: HouseholdField? = null,

    /** 职业 */
    val Career: HouseholdField? = null,

    /** 工作单位 */
    val WorkAddress: HouseholdField? = null,

    /** 迁来本市(县) */
    val WWToCity: HouseholdField? = null,

    /** 迁来本址 */
    val WWHere: HouseholdField? = null,

    /** 日期 */
    val Date: HouseholdField? = null,
) : Parcelable
