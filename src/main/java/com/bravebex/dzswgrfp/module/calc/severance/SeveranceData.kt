/*
 * Holds one severance calculation result as a Parcelable, which the result screen reads back from
 * an intent extra.
 */
package com.bravebex.dzswgrfp.module.calc.severance

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SeveranceData(
    val compensation: Double,
    val includeNoticePay: Boolean,
    val compensationBase: Double,
    val convertedYears: Double,
    val nPart: Double,
    val noticePay: Double,
    val taxFreeLimit: Double,
    val excess: Double,
) : Parcelable
