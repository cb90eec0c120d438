package com.bravebex.dzswgrfp.module.personal

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Test
import com.bravebex.dzswgrfp.AppTestRunner
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import unnamed.IncomeTaxResultViewModel

/** Salary breakdown: contributions from the rates, tax on what is left above 5000. */
@RunWith(AppTestRunner::class)
class IncomeTaxResultTest {

    @Test
    fun contributionsAndMonthlyWithholding() {
        val vm = IncomeTaxResultViewModel(
            RuntimeEnvironment.getApplication(),
            SavedStateHandle(
                mapOf(
                    "salary" to 20000.0,
                    "ratePension" to "8", "rateMedical" to "2", "rateUnemployment" to "0.5",
                    "rateHousing" to "12", "rateInjury" to "", "rateMaternity" to "",
                )
            ),
        )
        assertEquals("养老保险：1600.00 元", vm.resultPension.value)
        assertEquals("五险一金合计：4500.00 元", vm.resultSocialHousingTotal.value)
        // 20000 - 4500 - 5000 = 10500 in the 10% band: 1050 - 210 = 840.
        assertEquals("个人所得税：840.00 元", vm.resultTax.value)
        assertEquals("税后工资：14660.00 元", vm.resultAfterTax.value)
    }
}
