/*
 * Selects a tax formula by enum constant, and tax clamps every result at 0. A negative amount, or
 * a quick deduction larger than the gross tax, therefore gives 0. The labour, manuscript and lease
 * formulas share deductExpenses.
 */
package com.bravebex.dzswgrfp.data.model.bean

import kotlin.math.max

/**
 * The tax-type calculators, in calc_type order 0-6: page title, amount label, the prompt for a
 * missing amount, and the tax on one amount.
 */
enum class TaxCalcConfig(private val title: String, private val label: String, private val errorMessage: String) {
    YEAR_BONUS("年终奖计算", "年终奖金额（元）", "请输入年终奖金额"),
    LABOR("劳务报酬计算", "每次劳务报酬收入（元）", "请输入劳务报酬金额"),
    MERCHANT("经营所得计算", "全年应纳税所得额（元）", "请输入经营所得金额"),
    MANUSCRIPT("稿酬所得计算", "每次稿酬收入（元）", "请输入稿酬金额"),
    LEASE("财产租赁所得计算", "每次租金收入（元）", "请输入租金收入金额"),
    DIVIDEND("利息股息红利所得计算", "利息股息红利收入（元）", "请输入利息股息红利金额"),
    INCIDENTAL("偶然所得计算", "偶然所得金额（元）", "请输入偶然所得金额");

    fun title(): String = title

    fun label(): String = label

    fun errorMessage(): String = errorMessage

    /** The tax on [amount] yuan, never below 0. */
    fun tax(amount: Double): Double = max(0.0, when (this) {
        // Taxed alone: the band is found from the monthly average in the monthly table.
        YEAR_BONUS -> {
            val (rate, quickDeduction) = when {
                // Example: 60000 gives a monthly 5000, which falls in the 10% band, so the tax is
                // 60000 × 0.10 − 210 = 5790. The full amount, not the monthly figure, is
                // multiplied.
                amount / 12 <= 3000 -> 0.03 to 0.0
                amount / 12 <= 12000 -> 0.10 to 210.0
                amount / 12 <= 25000 -> 0.20 to 1410.0
                amount / 12 <= 35000 -> 0.25 to 2660.0
                amount / 12 <= 55000 -> 0.30 to 4410.0
                amount / 12 <= 80000 -> 0.35 to 7160.0
                else -> 0.45 to 15160.0
            }
            amount * rate - quickDeduction
        }
        // Withholding per payment on the income less 800 (up to 4000) or less 20%.
        LABOR -> {
            // Example: 3000 becomes a base of 2200 and is taxed 440. 30000 becomes 24000, which is
            // in the 30% band, giving 24000 × 0.3 − 2000 = 5200.
            val base = deductExpenses(amount)
            when {
                base <= 20000 -> base * 0.2
                base <= 50000 -> base * 0.3 - 2000
                else -> base * 0.4 - 7000
            }
        }
        // Five-band progressive table on the year's taxable business income.
        MERCHANT -> when {
            // Example: 100000 falls in the 20% band, so the tax is 20000 − 10500 = 9500.
            amount <= 30000 -> amount * 0.05
            amount <= 90000 -> amount * 0.10 - 1500
            amount <= 300000 -> amount * 0.20 - 10500
            amount <= 500000 -> amount * 0.30 - 40500
            else -> amount * 0.35 - 65500
        }
        // 20% on 70% of the income less expenses.
        MANUSCRIPT -> deductExpenses(amount) * 0.7 * 0.2
        // Example: rent of 10000 becomes 8000 after expenses and is taxed 1600.
        LEASE -> deductExpenses(amount) * 0.2
        DIVIDEND, INCIDENTAL -> amount * 0.2
    })

    /**
     * Below 800 the deduction is capped at the income, so 500 gives 0. At the 4000 edge, 4000
     * gives 3200 and 4001 gives 3200.8.
     */
    private fun deductExpenses(amount: Double) = if (amount <= 4000) max(0.0, amount - 800) else amount * 0.8
}
