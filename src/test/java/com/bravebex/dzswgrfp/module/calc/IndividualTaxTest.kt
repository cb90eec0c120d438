package com.bravebex.dzswgrfp.module.calc

import android.content.Intent
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost
import com.bravebex.dzswgrfp.module.calc.individualtax.IndividualTaxData
import com.bravebex.dzswgrfp.module.calc.individualtax.IndividualTaxInputFragment
import com.bravebex.dzswgrfp.module.calc.individualtax.IndividualTaxResultActivity
import com.hftn.base.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ResourceIds

/** Individual income tax: monthly salary on the annual table, labour payments on their own rates. */
@RunWith(AppTestRunner::class)
class IndividualTaxTest {

    private fun open() = PageHost.follow<IndividualTaxInputFragment>(PageHost.home(), ResourceIds.tool_tax)

    private fun calculate(activity: FragmentAttachActivity, page: IndividualTaxInputFragment): Intent {
        page.binding.calculateButton.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun monthlySalaryIsTaxedOnTheYearAfterAllowanceAndDeductions() {
        val (activity, page) = open()
        page.binding.incomeInput.setText("15000")
        page.binding.insuranceInput.setText("2000")
        page.binding.specialDeductionInput.setText("1000")

        val next = calculate(activity, page)
        val data = next.getParcelableExtra<IndividualTaxData>("key_data")!!
        // 180000 - 60000 - 36000 = 84000 in the 10% band: 8400 - 2520 = 5880 a year.
        assertEquals(490.0, data.tax, 0.001)
        assertEquals("每月应缴个税（元）", data.amountUnit)
        // After tax = income - deductions - tax: 180000 - 36000 - 5880.
        assertEquals(138_120.0, data.afterTax, 0.001)

        val result = Robolectric.buildActivity(IndividualTaxResultActivity::class.java, next).setup().get()
        val root = result.window.decorView
        assertEquals("490", PageHost.text(root, ResourceIds.tax_amount))
        assertEquals("138,120 元", PageHost.text(root, ResourceIds.after_tax_income))
        assertTrue(PageHost.find(root) { it is android.widget.TextView && it.text.toString() == "11,510 元" } != null)
    }

    @Test
    fun singleLabourPaymentUsesTheWithholdingBrackets() {
        val (activity, page) = open()
        page.binding.typeSpinner.setSelection(2)
        PageHost.idle()
        assertEquals(2, page.selectedType)
        page.binding.incomeInput.setText("30000")

        val data = calculate(activity, page).getParcelableExtra<IndividualTaxData>("key_data")!!
        // 30000 x 80% = 24000 in the 30% bracket: 7200 - 2000.
        assertEquals(5200.0, data.tax, 0.001)
        assertEquals(24_800.0, data.afterTax, 0.001)
    }
}
