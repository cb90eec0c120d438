/*
 * Carries four nullable string values, each null unless supplied.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates CREATOR, so lint's missing-CREATOR warning is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class BankCardQuality(
    val IsClear: String? = null,
    val IsClear_probability: String? = null,
    val IsComplete: String? = null,
    val IsComplete_probability: String? = null
) : Parcelable
