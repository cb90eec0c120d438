package com.bravebex.dzswgrfp.module.calc.individualtax

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Carries computed results to the result screen as a Parcelable intent extra.
 */
@Parcelize
data class IndividualTaxData(
    val tax: Double,
    val amountUnit: String,
    val effectiveRate: Double,
    val afterTax: Double,
    val rows: List<Pair<String, String>>,
    val caliber: String,
) : Parcelable {
    /** One row of the breakdown: label and amount text. */
    typealias MonthlyTax = Pair<String, String>
}
