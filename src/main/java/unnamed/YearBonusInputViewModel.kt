/*
 * Keeps the bonus form's text in bonus and turns it into a YearBonusData on request; nothing is
 * cached, so each call reads the text as it is at that moment.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bravebex.dzswgrfp.module.calc.yearbonus.YearBonusData
import kotlin.math.max

/** The name the year-bonus page gives its view model. */
typealias YearBonusViewModel = YearBonusInputViewModel

/** The year-end bonus form's view model. */
class YearBonusInputViewModel : ViewModel() {
    /**
     * Starts blank, so calculateYearBonus gives null until something is entered.
     */
    val bonus = MutableLiveData("")

    /**
     * The bonus taxed as ClickHandler does: the band of bonus/12 in the monthly table, the bonus
     * times its rate less the quick deduction. Null for a blank, unparsable or negative bonus.
     */
    fun calculateYearBonus(): YearBonusData? {
        val amount = bonus.value?.trim()?.toDoubleOrNull()?.takeIf { it >= 0 } ?: return null
        val monthly = amount / 12
        // The band is chosen by bonus/12. For example, 60000 gives 5000 a month, which selects
        // rate 0.1 and deduction 210: tax is 60000 × 0.1 − 210 = 5790, leaving 54210.
        val (rate, quickDeduction) = when {
            monthly <= 3_000 -> 0.03 to 0.0
            monthly <= 12_000 -> 0.1 to 210.0
            monthly <= 25_000 -> 0.2 to 1_410.0
            monthly <= 35_000 -> 0.25 to 2_660.0
            monthly <= 55_000 -> 0.3 to 4_410.0
            monthly <= 80_000 -> 0.35 to 7_160.0
            else -> 0.45 to 15_160.0
        }
        val tax = max(0.0, amount * rate - quickDeduction)
        return YearBonusData(amount, tax, rate, tax, 0.0, amount - tax, true)
    }
}
