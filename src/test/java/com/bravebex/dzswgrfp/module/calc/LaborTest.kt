package com.bravebex.dzswgrfp.module.calc

import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost
import com.bravebex.dzswgrfp.module.calc.labor.LaborCompensationData
import com.bravebex.dzswgrfp.module.calc.labor.LaborInputFragment
import com.bravebex.dzswgrfp.module.calc.labor.LaborResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ResourceIds

/** Labour remuneration: 800 off up to 4000, then 20% on the taxable part. */
@RunWith(AppTestRunner::class)
class LaborTest {

    private fun open() = PageHost.follow<LaborInputFragment>(PageHost.home(), ResourceIds.tool_labor)

    @Test
    fun smallPaymentLosesEightHundredBeforeTax() {
        val (activity, page) = open()
        page.binding.incomeInput.setText("3000")
        page.binding.calculateButton.performClick()
        val next = shadowOf(activity).nextStartedActivity

        val data = next.getParcelableExtra<LaborCompensationData>("key_data")!!
        assertEquals(LaborCompensationData(3000.0, 440.0, 800.0, 2200.0, "20%", 2560.0), data)

        val root = Robolectric.buildActivity(LaborResultActivity::class.java, next).setup().get().window.decorView
        assertEquals("440", PageHost.text(root, ResourceIds.tax_amount))
        assertEquals("2,200 元", PageHost.text(root, ResourceIds.deduction_result))
    }

    @Test
    fun negativeAmountIsRejectedAndResetClears() {
        val (activity, page) = open()
        page.binding.incomeInput.setText("-1")
        page.binding.calculateButton.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("请输入有效的劳务报酬金额", ShadowToast.getTextOfLatestToast())

        page.binding.resetButton.performClick()
        assertEquals("", page.binding.incomeInput.text.toString())
    }
}
