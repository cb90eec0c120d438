/*
 * Computes a severance amount from a wage, the length of service and a regional average wage, in
 * one function that keeps no state.
 */
package com.bravebex.dzswgrfp.module.calc.severance

import kotlin.math.max
import kotlin.math.min

object SeveranceCalculator {
    /**
     * N months of the wage, N+1 with one month's salary more; null when a figure is missing or out
     * of range. The wage is the 12-month average, else a twelfth of the salary total, capped at 3
     * times the region's average; service counts whole years plus nothing for no extra months, half
     * a year under 6 months, else a full year, at most 12 when the wage is above that cap. The "+1"
     * month is the monthly salary, else the wage, uncapped.
     */
    fun calculate(
        totalSalary: Double?,
        monthlySalary: Double?,
        years: Double?,
        months: Double?,
        isNPlusOne: Boolean,
        avgWageTwelveMonths: Double?,
        regionAvgWage: Double?,
    ): SeveranceData? {
        // An average of 10000 is used as it is. With the average null and a total of 120000, the
        // wage is 120000 / 12 = 10000.
        val wage = avgWageTwelveMonths ?: totalSalary?.div(12) ?: return null
        val leftover = months ?: 0.0
        if (years == null || regionAvgWage == null || wage < 0 || years < 0 || leftover < 0 || leftover >= 12 || regionAvgWage <= 0) return null
        // Years are truncated: years 3.7 with months 4 gives 3 + 0.5 = 3.5, and with months 8 it
        // gives 4.0.
        val counted = years.toInt() + if (leftover == 0.0) 0.0 else if (leftover < 6) 0.5 else 1.0
        // Example: wage 10000 and region 3000 make the cap 9000. A counted 14 then becomes 12,
        // with base 9000 and nPart 108000.
        val serviceYears = if (wage > regionAvgWage * 3) min(12.0, counted) else counted
        val base = min(wage, regionAvgWage * 3)
        val nPart = base * serviceYears
        val noticePay = if (isNPlusOne) monthlySalary ?: wage else 0.0
        val taxFreeLimit = regionAvgWage * 3 * 12
        // With region 3000 the limit is 108000, so that nPart of 108000 leaves nothing above it
        // for the last argument.
        return SeveranceData(nPart + noticePay, isNPlusOne, base, serviceYears, nPart, noticePay, taxFreeLimit, max(0.0, nPart - taxFreeLimit))
    }
}
