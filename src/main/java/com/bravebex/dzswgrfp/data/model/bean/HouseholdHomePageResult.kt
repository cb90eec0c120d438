/*
 * Groups five optional wrapped text values. Each is null when absent, and a present one exposes
 * its text through words.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HouseholdHomePageResult(
    val HouseholdType: HouseholdField? = null,

    val HouseholderName: HouseholdField? = null,

    val HouseholdNum: HouseholdField? = null,

    val Address: HouseholdField? = null,

    val IssueDate: HouseholdField? = null
) : Parcelable
