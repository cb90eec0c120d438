/*
 * Each test reaches the loan form from the home page through PageHost, fills it through the
 * fragment's view binding and clicks calculate. The Intent that the click starts carries a
 * ProvidentLoanData under "key_data" with the computed figures. Two tests then start
 * ProvidentLoanResultActivity with that same Intent to check its formatted text. A rejected form
 * starts no activity and shows a toast instead.
 */
package com.bravebex.dzswgrfp.module.calc

import android.content.Intent
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost
import com.bravebex.dzswgrfp.module.calc.providentloan.ProvidentLoanData
import com.bravebex.dzswgrfp.module.calc.providentloan.ProvidentLoanInputFragment
import com.bravebex.dzswgrfp.module.calc.providentloan.ProvidentLoanResultActivity
import com.hftn.base.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ResourceIds

/** Housing-fund loan: form -> repayment schedule -> result page. */
@RunWith(AppTestRunner::class)
class ProvidentLoanTest {

    private fun open() =
        PageHost.follow<ProvidentLoanInputFragment>(PageHost.home(), ResourceIds.tool_fund)

    /**
     * Returns null when the click started nothing. Robolectric's nextStartedActivity removes the
     * intent it returns, so each call sees only the starts made since the previous call.
     */
    private fun calculate(activity: FragmentAttachActivity, fragment: ProvidentLoanInputFragment): Intent? {
        fragment.binding.calculateButton.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    private val Intent.loan get() = getParcelableExtra<ProvidentLoanData>("key_data")!!

    @Test
    fun annuityOnFirstHomeTakesTheLongTermRateAndComparesWithTheCommercialRate() {
        val (activity, fragment) = open()
        fragment.binding.loanAmountInput.setText("100") // 万元
        // The 30-year term fills the first-home rate for terms over 5 years.
        assertEquals("2.6", fragment.binding.loanRateInput.text.toString())

        val next = calculate(activity, fragment)!!
        val data = next.loan
        assertEquals(1_000_000.0, data.loanAmount, 0.0)
        // The expected figures fit the annuity formula: 1,000,000 at 2.6%/12 a month over 360
        // months gives about 4003.40. Total interest is the total paid minus the principal.
        assertEquals(4003.40, data.firstPayment, 0.01)
        assertEquals(441_222.96, data.totalInterest, 0.01)
        assertEquals(1_441_222.96, data.totalPayment, 0.01)
        assertEquals("元 / 每月月供", data.monthlyUnit)
        assertEquals(3.05, data.commercialRate, 0.0)
        // Matches the extra interest the same loan would cost at the 3.05% commercial rate,
        // roughly 527,500 against 441,223.
        assertEquals(86_276.62, data.saving, 0.01)

        val root = Robolectric.buildActivity(ProvidentLoanResultActivity::class.java, next).setup().get().window.decorView
        assertEquals("4,003.40", PageHost.text(root, ResourceIds.monthly_payment))
    }

    @Test
    fun equalPrincipalOnSecondHomeDecreasesMonthly() {
        val (activity, fragment) = open()
        fragment.binding.secondHouseTab.performClick()
        fragment.binding.principalTab.performClick()
        fragment.binding.loanYearsInput.setText("5")
        assertEquals("2.525", fragment.binding.loanRateInput.text.toString())
        fragment.binding.loanAmountInput.setText("60")

        val next = calculate(activity, fragment)!!
        val data = next.loan
        // 600000 over 60 months at 2.525%: first month 10000 + 1262.5, then 21.04 less each month.
        assertEquals(11_262.50, data.firstPayment, 0.01)
        assertEquals(21.04, data.decrease, 0.01)
        // Under equal principal the monthly interest falls linearly, so the total is 1262.5 × (60
        // + 1) / 2 = 38,506.25.
        assertEquals(38_506.25, data.totalInterest, 0.01)
        assertEquals("元 / 首月还款", data.monthlyUnit)
        // This differs from the 3.05 of the first-home, 30-year case above, so the comparison rate
        // follows the chosen tab or term.
        assertEquals(3.5, data.commercialRate, 0.0)

        val root = Robolectric.buildActivity(ProvidentLoanResultActivity::class.java, next).setup().get().window.decorView
        assertEquals("21.04 元", PageHost.text(root, ResourceIds.decrease_value))
    }

    @Test
    fun zeroYearTermIsRejected() {
        val (activity, fragment) = open()
        fragment.binding.loanAmountInput.setText("100")
        fragment.binding.loanYearsInput.setText("0")

        // A zero term stops the calculation before any activity starts.
        assertNull(calculate(activity, fragment))
        assertEquals("请输入有效的贷款金额、年限和利率", ShadowToast.getTextOfLatestToast())
    }
}
