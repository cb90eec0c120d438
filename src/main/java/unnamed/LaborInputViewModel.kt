/*
 * Holds the income text the form binds to and computes the tax from it on demand. reset clears the
 * text.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bravebex.dzswgrfp.module.calc.labor.LaborCompensationData

/** The labour-remuneration form's view model: one payment, blank or unparsable counting as 0. */
class LaborInputViewModel : ViewModel() {
    val income = MutableLiveData("")

    /** 800 off up to 4000, else 20% off; the rest at 20%, 30% or 40% less the quick deduction. */
    fun processCalculate(): LaborCompensationData {
        // Example: 10000 gives a deduction of 2000, a taxable 8000 and a tax of 1600 at 20%,
        // leaving 8400.
        val amount = income.value?.trim()?.toDoubleOrNull() ?: 0.0
        val deduction = if (amount <= 4000) 800.0 else amount * 0.2
        val taxable = maxOf(0.0, amount - deduction)
        val (rate, quickDeduction) = when {
            taxable <= 20000 -> 0.2 to 0.0
            taxable <= 50000 -> 0.3 to 2000.0
            else -> 0.4 to 7000.0
        }
        // maxOf keeps the tax non-negative. Example: 30000 gives a deduction of 6000 and a taxable
        // 24000, so the tax is 24000×0.3−2000 = 5200.
        val tax = maxOf(0.0, taxable * rate - quickDeduction)
        // The rate is passed as a whole-percent label such as 30%.
        return LaborCompensationData(amount, tax, deduction, taxable, "${(rate * 100).toInt()}%", amount - tax)
    }

    fun reset() {
        income.value = ""
    }
}
