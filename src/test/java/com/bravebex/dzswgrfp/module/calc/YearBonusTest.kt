/*
 * Checks the year-end bonus calculator. The bonus entered on the input page from Home goes into
 * the started Intent as YearBonusData, whose tax, rate and take-home are checked. The result
 * activity built from that Intent must then show them.
 */
package com.bravebex.dzswgrfp.module.calc

import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost
import com.bravebex.dzswgrfp.module.calc.yearbonus.YearBonusData
import com.bravebex.dzswgrfp.module.calc.yearbonus.YearBonusInputFragment
import com.bravebex.dzswgrfp.module.calc.yearbonus.YearBonusResultActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ResourceIds

/** Year-end bonus: the band of bonus/12 in the monthly table, the bonus times its rate less the quick deduction. */
@RunWith(AppTestRunner::class)
class YearBonusTest {

    @Test
    fun bonusOfSixtyThousandIsTaxedOnTheMonthlyAverage() {
        val (activity, page) = PageHost.follow<YearBonusInputFragment>(PageHost.home(), ResourceIds.tool_bonus)
        page.binding.bonusInput.setText("60000")
        page.binding.calculateButton.performClick()
        val next = shadowOf(activity).nextStartedActivity
        val data = next.getParcelableExtra<YearBonusData>("key_data")!!
        // 5000 a month falls in the 10% band: 60000 x 10% - 210.
        assertEquals(5790.0, data.standaloneTax, 0.001)
        assertEquals(0.1, data.standaloneRate, 0.0)
        // Take-home is the bonus less the tax: 60000 - 5790 = 54210.
        assertEquals(54210.0, data.takeHome, 0.001)

        val root = Robolectric.buildActivity(YearBonusResultActivity::class.java, next).setup().get().window.decorView
        // Money is shown with a thousands separator and no decimals, and the rate 0.1 is shown as
        // a percent.
        assertEquals("5,790", PageHost.text(root, ResourceIds.tax_amount))
        assertEquals("10%", PageHost.text(root, ResourceIds.standalone_rate))
    }
}
