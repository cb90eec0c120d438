/*
 * Holds one year-end bonus tax result as a Parcelable, so it can be passed in an intent extra.
 */
package com.bravebex.dzswgrfp.module.calc.yearbonus

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class YearBonusData(
    val bonus: Double,
    val standaloneTax: Double,
    val standaloneRate: Double,
    val integratedTax: Double,
    val saving: Double,
    val takeHome: Double,
    val standaloneBetter: Boolean
) : Parcelable
