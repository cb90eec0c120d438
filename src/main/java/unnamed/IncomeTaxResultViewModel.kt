/*
 * Computes everything once, in init, from the saved-state arguments and publishes ten labelled
 * strings of two-decimal amounts. Nothing recalculates later.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.max

/**
 * Monthly salary breakdown from the page arguments ("salary" and the six "rate…" percentages):
 * each contribution is salary × rate, and the tax is the monthly withholding on what is left above
 * the 5000 yuan allowance.
 */
class IncomeTaxResultViewModel(app: Application, savedStateHandle: SavedStateHandle) : BaseViewModel(app) {
    @JvmField
    val resultPension = MutableStateFlow("")
    @JvmField
    val resultMedical = MutableStateFlow("")
    @JvmField
    val resultUnemployment = MutableStateFlow("")
    @JvmField
    val resultHousing = MutableStateFlow("")
    @JvmField
    val resultInjury = MutableStateFlow("")
    @JvmField
    val resultMaternity = MutableStateFlow("")
    @JvmField
    val resultSocialHousingTotal = MutableStateFlow("")
    @JvmField
    val resultPreTax = MutableStateFlow("")
    @JvmField
    val resultTax = MutableStateFlow("")
    @JvmField
    val resultAfterTax = MutableStateFlow("")

    init {
        // A missing salary counts as 0, and a rate that is absent or not a number counts as 0%.
        val salary = savedStateHandle.get<Double>("salary") ?: 0.0
        // The rate is taken as a percentage, so a salary of 10000 at "8" gives 800.
        fun part(key: String) = salary * (savedStateHandle.get<String>(key)?.toDoubleOrNull() ?: 0.0) / 100.0
        val pension = part("ratePension")
        val medical = part("rateMedical")
        val unemployment = part("rateUnemployment")
        val housing = part("rateHousing")
        val injury = part("rateInjury")
        val maternity = part("rateMaternity")
        val total = pension + medical + unemployment + housing + injury + maternity
        // Example: a salary of 10000 with rates 8, 2, 0.5 and 12 (the rest blank) gives a total of
        // 2250. Taxable is then 10000 − 2250 − 5000 = 2750. A negative result is held at 0.
        val taxable = max(0.0, salary - total - 5000.0)
        // Monthly table of the comprehensive-income withholding rates.
        val (rate, quickDeduction) = when {
            // Each boundary belongs to the lower row. The quick deductions make neighbouring rows
            // agree at the boundary: 3000 gives 90 under both 3% and 10%.
            taxable <= 3000 -> 0.03 to 0.0
            taxable <= 12000 -> 0.10 to 210.0
            taxable <= 25000 -> 0.20 to 1410.0
            taxable <= 35000 -> 0.25 to 2660.0
            taxable <= 55000 -> 0.30 to 4410.0
            taxable <= 80000 -> 0.35 to 7160.0
            else -> 0.45 to 15160.0
        }
        // In the example, 2750 × 0.03 − 0 = 82.50, so the after-tax pay is 10000 − 2250 − 82.50 =
        // 7667.50.
        val tax = max(0.0, taxable * rate - quickDeduction)
        resultPension.value = "养老保险：${money(pension)}"
        resultMedical.value = "医疗保险：${money(medical)}"
        resultUnemployment.value = "失业保险：${money(unemployment)}"
        resultHousing.value = "住房公积金：${money(housing)}"
        resultInjury.value = "工伤保险：${money(injury)}"
        resultMaternity.value = "生育保险：${money(maternity)}"
        resultSocialHousingTotal.value = "五险一金合计：${money(total)}"
        resultPreTax.value = "税前工资：${money(salary)}"
        resultTax.value = "个人所得税：${money(tax)}"
        resultAfterTax.value = "税后工资：${money(salary - total - tax)}"
    }

    /**
     * Formats with two decimals and the yuan sign, using the default locale.
     */
    private fun money(value: Double) = "%.2f 元".format(value)
}
