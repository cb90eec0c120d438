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

/** Year-end bonus taxed alone: band from the monthly average, bonus x rate - quick deduction. */
@RunWith(AppTestRunner::class)
class YearBonusTest {

    @Test
    fun bonusOfSixtyThousandFallsInTheTenPercentBand() {
        val (activity, page) = PageHost.open(YearBonusInputFragment::class.java)
        page.binding.bonusInput.setText("60000")
        page.binding.calculateButton.performClick()
        val next = shadowOf(activity).nextStartedActivity
        val data = next.getParcelableExtra<YearBonusData>("key_data")!!
        assertEquals(5790.0, data.standaloneTax, 0.001)
        assertEquals(0.1, data.standaloneRate, 0.0)
        assertEquals(54210.0, data.takeHome, 0.001)

        val root = Robolectric.buildActivity(YearBonusResultActivity::class.java, next).setup().get().window.decorView
        assertEquals("5,790", PageHost.text(root, ResourceIds.tax_amount))
        assertEquals("10%", PageHost.text(root, ResourceIds.standalone_rate))
    }
}
