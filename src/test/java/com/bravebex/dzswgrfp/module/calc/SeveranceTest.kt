/*
 * Drives the severance calculator end to end. Each case opens the input page from Home, fills the
 * four fields, taps calculate and takes the Intent the page starts. The parcelled SeveranceData in
 * that Intent is checked field by field, and the result activity is then built from the same
 * Intent to check what it shows. A null Intent means the input was refused, and the toast then
 * gives the reason.
 */
package com.bravebex.dzswgrfp.module.calc

import android.content.Intent
import android.view.View
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost
import com.bravebex.dzswgrfp.module.calc.severance.SeveranceData
import com.bravebex.dzswgrfp.module.calc.severance.SeveranceInputFragment
import com.bravebex.dzswgrfp.module.calc.severance.SeveranceResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ResourceIds

/** Severance: N months' wage by service years (at most 12 above the wage cap), N+1 adds one uncapped month. */
@RunWith(AppTestRunner::class)
class SeveranceTest {

    /**
     * Each call starts again from a fresh Home, so calls in one test share no page state. The N+1
     * switch is tapped before any text goes in, and the result is null when calculate started
     * nothing.
     */
    private fun calculate(wage: String, years: String, months: String, local: String, nPlusOne: Boolean): Intent? {
        val (activity, page) = PageHost.follow<SeveranceInputFragment>(PageHost.home(), ResourceIds.tool_severance)
        if (nPlusOne) page.binding.nPlusOneButton.performClick()
        page.binding.averageWageInput.setText(wage)
        page.binding.yearsInput.setText(years)
        page.binding.remainingMonthsInput.setText(months)
        page.binding.localAverageWageInput.setText(local)
        page.binding.calculateButton.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun nPlusOneCountsWholeYearsUncappedBelowTheWageCapAndAddsTheNoticeMonth() {
        val next = calculate("20000", "20", "0", "8000", nPlusOne = true)!!
        // The whole object is compared with equals below, so every one of the eight constructor
        // values must match.
        val data = next.getParcelableExtra<SeveranceData>("key_data")!!
        // 20 years and no months give 20, not capped for a wage under 3 x 8000: 20 x 20000 + 20000.
        assertEquals(SeveranceData(420000.0, true, 20000.0, 20.0, 400000.0, 20000.0, 288000.0, 112000.0), data)

        val root = Robolectric.buildActivity(SeveranceResultActivity::class.java, next).setup().get().window.decorView
        // The amount is shown with a thousands separator and no decimals.
        assertEquals("420,000", PageHost.text(root, ResourceIds.compensation_amount))
        // The notice-pay row shows because N+1 was switched on.
        assertEquals(View.VISIBLE, root.findViewById<View>(ResourceIds.notice_pay_row)!!.visibility)
    }

    @Test
    fun wageIsCappedAtThreeTimesTheLocalAverageAndSixMonthsCountAsAYear() {
        // 30000 is above 3 x 8000, so 24000 is used, and 7 remaining months count as a fourth
        // year: 4 x 24000 = 96000. The value 288000 equals 12 x 24000 in both tests.
        val data = calculate("30000", "3", "7", "8000", nPlusOne = false)!!.getParcelableExtra<SeveranceData>("key_data")!!
        assertEquals(SeveranceData(96000.0, false, 24000.0, 4.0, 96000.0, 0.0, 288000.0, 0.0), data)

        // 12 remaining months is refused: no page starts, and the shared invalid-input toast
        // appears.
        assertNull(calculate("30000", "3", "12", "8000", nPlusOne = false))
        assertEquals("请输入有效的工资、工龄和当地平均工资", ShadowToast.getTextOfLatestToast())
    }
}
