/*
 * Wraps a single text value in words, so it can be parcelled inside larger results.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HouseholdField(
    val words: String
) : Parcelable
