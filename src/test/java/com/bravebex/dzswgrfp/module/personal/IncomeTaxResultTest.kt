/*
 * Goes from the salary form, reached through the tax hub's salary entry, to the result page opened
 * from the form's intent. The expected strings fix the whole calculation: each contribution is
 * salary × rate / 100, and their sum is deducted. Tax is taken on what is left above 5000, and
 * take-home pay is the salary minus contributions and tax. A missing salary must stop the form
 * with a toast.
 */
package com.bravebex.dzswgrfp.module.personal

import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost
import com.bravebex.dzswgrfp.module.tax.TaxFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ResourceIds

/** Salary form -> breakdown: contributions from the rates, tax on what is left above 5000. */
@RunWith(AppTestRunner::class)
class IncomeTaxResultTest {

    /** Nothing in the app opens the tax hub, so it is opened by class; its salary entry opens the form. */
    private fun open() = PageHost.follow<IncomeTaxFragment>(PageHost.open(TaxFragment::class.java).second, ResourceIds.iv_salary)

    @Test
    fun salaryAndRatesGiveContributionsTaxAndTakeHome() {
        // The form's host activity is kept because the result page is started from it.
        val (activity, form) = open()
        form.binding.etSalary.setText("20000")
        form.binding.etRatePension.setText("8")
        form.binding.etRateMedical.setText("2")
        form.binding.etRateUnemployment.setText("0.5")
        form.binding.etRateHousing.setText("12")
        form.binding.btnCalc.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(IncomeTaxResultFragment::class.java.name, next.getStringExtra("fragmentClass"))

        val (_, result) = PageHost.open<IncomeTaxResultFragment>(next)
        val vm = result.viewModel
        // Pension: 20000 × 8 / 100 = 1600.
        assertEquals("养老保险：1600.00 元", vm.resultPension.value)
        // Rates 8 + 2 + 0.5 + 12 = 22.5 percent, so 20000 × 22.5 / 100 = 4500.
        assertEquals("五险一金合计：4500.00 元", vm.resultSocialHousingTotal.value)
        // 20000 - 4500 - 5000 = 10500 in the 10% band: 1050 - 210 = 840.
        assertEquals("个人所得税：840.00 元", vm.resultTax.value)
        // 20000 − 4500 − 840 = 14660. The view must show the same line as the view model.
        assertEquals("税后工资：14660.00 元", vm.resultAfterTax.value)
        assertEquals("税后工资：14660.00 元", PageHost.find(result.requireView()) {
            it is android.widget.TextView && it.text.startsWith("税后")
        }.let { (it as android.widget.TextView).text.toString() })
    }

    @Test
    fun salaryIsRequired() {
        val (activity, form) = open()
        form.binding.btnCalc.performClick()
        // With an empty salary the form starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("请输入正确的税前工资", ShadowToast.getTextOfLatestToast())
    }
}
