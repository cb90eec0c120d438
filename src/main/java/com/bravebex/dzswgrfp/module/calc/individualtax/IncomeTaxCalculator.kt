/*
 * Holds the input and result shapes for one income, plus a single calculation that branches on
 * incomeType. A labour payment is taxed on that one payment with no deductions. Salaries are taxed
 * on a yearly total through a seven-band rate table with quick deductions. The result holds
 * monthly deductions but a yearly tax and take-home.
 */
package com.bravebex.dzswgrfp.module.calc.individualtax

import kotlin.math.max

/**
 * One income as the input page enters it: incomeType 0 = monthly salary, 1 = yearly salary,
 * 2 = one labour payment; the two special deductions are monthly.
 */
data class IncomeTaxInput(
    val incomeType: Int,
    val monthlyIncome: Double,
    val childEducationDeduction: Double = 0.0,
    val elderCareDeduction: Double = 0.0,
)

/** Monthly deductions, the year's tax, its share of the year's income, and the year's take-home. */
data class IncomeTaxResult(
    val monthlySocialInsuranceDeduction: Double,
    val monthlyChildEducationDeduction: Double,
    val monthlyElderCareDeduction: Double,
    val annualTax: Double,
    val effectiveRate: Double,
    val afterTaxIncome: Double,
)

object IncomeTaxCalculator {
    /**
     * Salary is worked on monthly figures (a yearly salary spread over 12 months): 5000 a month,
     * the employee's insurance and housing fund and the two special deductions come off. No code
     * gives scheme B's rates; the common employee shares are assumed (pension 8%, medical 2%,
     * unemployment 0.5%, housing fund 12% of the income). The year's taxable sum
     * goes through the annual table. A labour payment loses 800 (up to
     * 4000) or 20%, then 20%, 30% or 40% less the quick deduction.
     */
    fun calculateFundingSchemeB(input: IncomeTaxInput): IncomeTaxResult {
        if (input.incomeType == 2) {
            val income = input.monthlyIncome
            // An income of 3000 gives base 2200 and tax 440, an effective rate of about 14.7%. An
            // income of 800 or less gives base 0 and no tax.
            val base = if (income <= 4000) max(0.0, income - 800) else income * 0.8
            val tax = when {
                base <= 20000 -> base * 0.2
                base <= 50000 -> base * 0.3 - 2000
                else -> base * 0.4 - 7000
            }
            return IncomeTaxResult(0.0, 0.0, 0.0, tax, if (income > 0) tax / income else 0.0, income - tax)
        }
        // Any incomeType other than 1 and 2 is treated as a monthly salary.
        val monthly = if (input.incomeType == 1) input.monthlyIncome / 12 else input.monthlyIncome
        val insurance = monthly * 0.225
        // Clamped at 0 before being made yearly. For example, 10000 a month takes 2250 of
        // insurance and leaves (10000-5000-2250)*12 = 33000, which falls in the 3% band for a tax
        // of 990.
        val taxable = max(0.0, monthly - 5000 - insurance - input.childEducationDeduction - input.elderCareDeduction) * 12
        val (rate, quickDeduction) = when {
            // The quick deductions make the bands meet. At 36000, 3% gives 1080, and 10% less 2520
            // also gives 1080.
            taxable <= 36000 -> 0.03 to 0.0
            taxable <= 144000 -> 0.10 to 2520.0
            taxable <= 300000 -> 0.20 to 16920.0
            taxable <= 420000 -> 0.25 to 31920.0
            taxable <= 660000 -> 0.30 to 52920.0
            taxable <= 960000 -> 0.35 to 85920.0
            else -> 0.45 to 181920.0
        }
        val tax = taxable * rate - quickDeduction
        val annualIncome = monthly * 12
        // In the 10000 example, take-home is 120000 - 27000 - 990 = 92010. A zero income gives a
        // rate of 0 instead of dividing by zero.
        return IncomeTaxResult(
            insurance, input.childEducationDeduction, input.elderCareDeduction, tax,
            if (annualIncome > 0) tax / annualIncome else 0.0, annualIncome - insurance * 12 - tax,
        )
    }
}
