/*
 * Holds one calculated labor income result, parcelable so it can ride in an Intent extra to the
 * result screen.
 */
package com.bravebex.dzswgrfp.module.calc.labor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LaborCompensationData(
    val income: Double,
    val tax: Double,
    val deduction: Double,
    val taxableBase: Double,
    val taxRate: String,
    val afterTax: Double,
    
) : Parcelable
