/*
 * Carries one record as twenty-two text fields that can be passed between Android components as a
 * Parcelable; even height and dates stay unparsed strings.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string, so a partial record can be built from any subset and no
 * field is ever null.
 */
@Parcelize
data class HouseholdDetail(
    val name: String = "",

    val formerName: String = "",

    val relationship: String = "",

    val sex: String = "",

    val nation: String = "",

    val birthday: String = "",

    val idCardNo: String = "",

    val householdNum: String = "",

    val birthAddress: String = "",

    val hometown: String = "",

    val otherAddress: String = "",

    val height: String = "",

    val bloodType: String = "",

    val belief: String = "",

    val education: String = "",

    val maritalStatus: String = "",

    val veteranStatus: String = "",

    val career: String = "",

    val workAddress: String = "",

    val migrateToCity: String = "",

    val migrateHere: String = "",

    val registerDate: String = ""

) : Parcelable
