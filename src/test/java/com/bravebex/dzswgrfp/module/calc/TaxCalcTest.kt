package com.bravebex.dzswgrfp.module.calc

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bravebex.dzswgrfp.data.model.bean.TaxCalcConfig
import com.hftn.base.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import com.bravebex.dzswgrfp.AppTestRunner
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Tax-type calculators: amount on the custom keyboard -> result page with the tax. */
@RunWith(AppTestRunner::class)
class TaxCalcTest {

    private fun host(extras: Intent): FragmentAttachActivity {
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, extras).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun openCalculator(calcType: Int): Pair<FragmentAttachActivity, TaxCalcFragment> {
        val activity = host(
            Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", TaxCalcFragment::class.java.name)
                .putExtra("calc_type", calcType)
        )
        return activity to activity.supportFragmentManager.fragments.single() as TaxCalcFragment
    }

    private fun key(root: View, label: String): View = when {
        root is TextView && root.text.toString() == label -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOf { runCatching { key(root.getChildAt(it), label) }.getOrNull() }
        else -> throw NoSuchElementException(label)
    }

    private fun press(fragment: TaxCalcFragment, vararg labels: String) {
        labels.forEach { key(fragment.requireView(), it).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun labourRemunerationOverFourThousandDeductsTwentyPercent() {
        val (activity, fragment) = openCalculator(1)
        press(fragment, "5", "0", "0", "0")
        assertEquals("5000", fragment.viewModel.amountInput.value)

        fragment.binding.btnCalc.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TaxCalcResultFragment::class.java.name, next.getStringExtra("fragmentClass"))
        assertEquals(5000.0, next.getDoubleExtra("bonus", 0.0), 0.0)

        val result = host(next).supportFragmentManager.fragments.single() as TaxCalcResultFragment
        // (5000 - 20%) x 20% = 800
        assertEquals("800.00", result.binding.taxAmount.text.toString())
        assertEquals("劳务报酬计算", result.binding.toolbar.title.toString())
    }

    @Test
    fun emptyAmountShowsTheTypesPromptAndZeroesStayOneZero() {
        val (activity, fragment) = openCalculator(6)
        fragment.binding.btnCalc.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("请输入偶然所得金额", ShadowToast.getTextOfLatestToast())

        press(fragment, "0", "00")
        assertEquals("0", fragment.viewModel.amountInput.value)
    }

    @Test
    fun yearBonusIsTaxedAloneOnTheMonthlyBand() {
        // 60000 / 12 = 5000 falls in the 10% band with quick deduction 210.
        assertEquals(5790.0, TaxCalcConfig.YEAR_BONUS.tax(60000.0), 0.001)
    }
}
