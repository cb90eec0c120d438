package com.bravebex.dzswgrfp.module.calc

import android.view.View
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost
import com.bravebex.dzswgrfp.module.calc.severance.SeveranceData
import com.bravebex.dzswgrfp.module.calc.severance.SeveranceInputFragment
import com.bravebex.dzswgrfp.module.calc.severance.SeveranceResultActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ResourceIds

/** Severance: N months' wage by service years, N+1 adds one uncapped month. */
@RunWith(AppTestRunner::class)
class SeveranceTest {

    private fun calculate(wage: String, years: String, months: String, local: String, nPlusOne: Boolean): android.content.Intent {
        val (activity, page) = PageHost.open(SeveranceInputFragment::class.java)
        if (nPlusOne) page.binding.nPlusOneButton.performClick()
        page.binding.averageWageInput.setText(wage)
        page.binding.yearsInput.setText(years)
        page.binding.remainingMonthsInput.setText(months)
        page.binding.localAverageWageInput.setText(local)
        page.binding.calculateButton.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun wholeYearsGiveNMonths() {
        val data = calculate("10000", "3", "0", "8000", nPlusOne = false).getParcelableExtra<SeveranceData>("key_data")!!
        assertEquals(SeveranceData(30000.0, false, 10000.0, 3.0, 30000.0, 0.0, 288000.0, 0.0), data)
    }

    @Test
    fun nPlusOneRoundsSixMonthsUpAndAddsTheNoticeMonth() {
        val next = calculate("10000", "3", "7", "8000", nPlusOne = true)
        val data = next.getParcelableExtra<SeveranceData>("key_data")!!
        assertEquals(4.0, data.convertedYears, 0.0)
        assertEquals(50000.0, data.compensation, 0.0)
        assertEquals(10000.0, data.noticePay, 0.0)

        val root = Robolectric.buildActivity(SeveranceResultActivity::class.java, next).setup().get().window.decorView
        assertEquals("50,000", PageHost.text(root, ResourceIds.compensation_amount))
        assertEquals(View.VISIBLE, root.findViewById<View>(ResourceIds.notice_pay_row)!!.visibility)
    }

    @Test
    fun wageAboveThreeTimesTheLocalAverageIsCappedAtTwelveYears() {
        val data = calculate("30000", "15", "2", "8000", nPlusOne = false).getParcelableExtra<SeveranceData>("key_data")!!
        assertEquals(24000.0, data.compensationBase, 0.0)
        assertEquals(12.0, data.convertedYears, 0.0)
        assertEquals(288000.0, data.compensation, 0.0)
    }
}
