/*
 * Checks the tax calculators reached from the tax hub. Digits go in through the page's own
 * keyboard keys, found by their labels, and land in the view model's amountInput. Calculate then
 * starts a host activity whose Intent names TaxCalcResultFragment and carries the amount under
 * "bonus". That fragment is hosted from the Intent so the computed tax and title can be read.
 */
package com.bravebex.dzswgrfp.module.calc

import android.widget.TextView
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

/** Tax-type calculators: amount on the custom keyboard -> result page with the tax. */
@RunWith(AppTestRunner::class)
class TaxCalcTest {

    /** Nothing in the app opens the tax hub, so it is opened by class; its entry [id] opens the calculator. */
    private fun openCalculator(id: Int) = PageHost.follow<TaxCalcFragment>(PageHost.open(TaxFragment::class.java).second, id)

    /**
     * Keys are matched by their exact text, so a label change makes the lookup return null. Idling
     * afterwards lets the posted updates reach amountInput.
     */
    private fun press(fragment: TaxCalcFragment, vararg labels: String) {
        labels.forEach { label -> PageHost.find(fragment.requireView()) { it is TextView && it.text.toString() == label }!!.performClick() }
        PageHost.idle()
    }

    @Test
    fun labourRemunerationOverFourThousandDeductsTwentyPercent() {
        val (activity, fragment) = openCalculator(ResourceIds.iv_labor)
        press(fragment, "5", "0", "0", "0")
        assertEquals("5000", fragment.viewModel.amountInput.value)

        fragment.binding.btnCalc.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TaxCalcResultFragment::class.java.name, next.getStringExtra("fragmentClass"))
        // The amount travels as a Double under the key "bonus", even for labour remuneration.
        assertEquals(5000.0, next.getDoubleExtra("bonus", 0.0), 0.0)

        val result = PageHost.open<TaxCalcResultFragment>(next).second
        // (5000 - 20%) x 20% = 800
        assertEquals("800.00", result.binding.taxAmount.text.toString())
        assertEquals("劳务报酬计算", result.binding.toolbar.title.toString())
    }

    @Test
    fun emptyAmountShowsTheTypesPromptAndDoubleZeroReplacesALoneZero() {
        val (activity, fragment) = openCalculator(ResourceIds.item_incidental)
        fragment.binding.btnCalc.performClick()
        // With nothing typed, calculate starts nothing, and the toast names this calculator's
        // income type.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("请输入偶然所得金额", ShadowToast.getTextOfLatestToast())

        // The keyboard's rule: "00" on a lone "0" takes its place.
        press(fragment, "0", "00")
        assertEquals("00", fragment.viewModel.amountInput.value)
    }
}
