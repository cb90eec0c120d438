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

/** Year-end bonus: the band of bonus/12 in the table, the monthly tax times 12. */
@RunWith(AppTestRunner::class)
class YearBonusTest {

    @Test
    fun bonusOfSixtyThousandIsTaxedOnTheMonthlyAverage() {
        val (activity, page) = PageHost.follow<YearBonusInputFragment>(PageHost.home(), ResourceIds.tool_bonus)
        page.binding.bonusInput.setText("60000")
        page.binding.calculateButton.performClick()
        val next = shadowOf(activity).nextStartedActivity
        val data = next.getParcelableExtra<YearBonusData>("key_data")!!
        // 5000 a month falls in the 3% band: 150 a month, 1800 for the year.
        assertEquals(1800.0, data.standaloneTax, 0.001)
        assertEquals(0.03, data.standaloneRate, 0.0)
        assertEquals(58200.0, data.takeHome, 0.001)

        val root = Robolectric.buildActivity(YearBonusResultActivity::class.java, next).setup().get().window.decorView
        assertEquals("1,800", PageHost.text(root, ResourceIds.tax_amount))
        assertEquals("3%", PageHost.text(root, ResourceIds.standalone_rate))
    }
}
