/*
 * Carries one provident-fund loan result as a Parcelable, so the input screen can put it in an
 * Intent extra and the result screen can read it back unchanged.
 */
package com.bravebex.dzswgrfp.module.calc.providentloan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProvidentLoanData(
    val firstPayment: Double,
    val monthlyUnit: String,
    val loanAmount: Double,
    val years: Int,
    val rate: Double,
    val decrease: Double,      // 月均递减（等额本金）
    val totalInterest: Double,
    val totalPayment: Double,
    val commercialRate: Double,
    val saving: Double,
    val isEqualPrincipal: Boolean
) : Parcelable
