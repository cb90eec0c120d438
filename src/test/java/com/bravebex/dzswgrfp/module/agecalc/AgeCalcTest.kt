package com.bravebex.dzswgrfp.module.agecalc

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.github.gzuliyujiang.wheelview.widget.WheelView
import org.junit.Assert.assertEquals
import org.junit.Test
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import unnamed.ResourceIds

/** Retirement age: birth month and worker category -> statutory age, date and delay. */
@RunWith(AppTestRunner::class)
class AgeCalcTest {

    /** Nothing in the app opens this page, so it is opened by class. */
    private fun open() = PageHost.open(AgeCalcInputActivity::class.java).second

    private fun confirm(): AlertDialog {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        PageHost.idle()
        return dialog
    }

    private fun pickBirth(page: AgeCalcInputActivity, year: Int, month: Int) {
        page.binding.selectYearMonth.performClick()
        val wheels = ShadowDialog.getLatestDialog().findViewById<DateWheelLayout>(ResourceIds.wheel_layout)!!
        wheels.setRange(DateEntity.target(1950, 1, 1), DateEntity.today(), DateEntity.target(year, month, 1))
        confirm()
    }

    private fun result(): List<String> {
        val dialog = ShadowDialog.getLatestDialog()
        return listOf(ResourceIds.time_0, ResourceIds.time_1, ResourceIds.time_2)
            .map { dialog.findViewById<TextView>(it)!!.text.toString() }
    }

    @Test
    fun manBornJanuary1965RetiresOneMonthLater() {
        val page = open()
        assertEquals("男职工", (page.binding.selectGender.rightView as TextView).text.toString())
        pickBirth(page, 1965, 1)
        assertEquals("1965-1", (page.binding.selectYearMonth.rightView as TextView).text.toString())
        assertEquals(listOf("60岁1个月", "2025年2月", "1个月"), result())
    }

    @Test
    fun womanOfFiftyReachesTheFiveYearCap() {
        val page = open()
        pickBirth(page, 1984, 11)
        page.binding.selectGender.performClick()
        ShadowDialog.getLatestDialog().findViewById<WheelView>(ResourceIds.wheel_view)!!.setDefaultPosition(2)
        confirm()
        assertEquals("原法定退休年龄50周岁女职工", (page.binding.selectGender.rightView as TextView).text.toString())
        assertEquals(listOf("55岁", "2039年11月", "60个月"), result())
    }
}
