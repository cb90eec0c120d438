/*
 * Checks the city picker round trip. TaxCalcActivity starts SelectCityActivity for a result from
 * its city row, and the picker is replayed from that request's intent. After a row is tapped, the
 * picker's result is handed back to the form by hand with receiveResult. The form's row must then
 * show the chosen city.
 */
package com.bravebex.dzswgrfp.module.taxcalc

import android.app.Activity
import android.widget.TextView
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** City picker: opened from the salary form's city row, a tapped city comes back to that row. */
@RunWith(AppTestRunner::class)
class SelectCityTest {

    @Test
    fun tappedCityIsReturnedToTheForm() {
        // Nothing in the app opens the salary form, so it is opened by class.
        val (form, page) = PageHost.open(TaxCalcActivity::class.java)
        page.binding.selectCity.performClick()
        // The form starts the picker for a result. The same request's intent is used below to
        // deliver the answer.
        val pick = shadowOf(form).nextStartedActivityForResult
        val (picker, cities) = PageHost.open<SelectCityActivity>(pick.intent)
        // Row 2 is the city expected below, 天津.
        PageHost.item(cities.binding.recyclerView, 2).performClick()

        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Robolectric does not route results between activities on its own, so the picker's code
        // and data are handed to the form here.
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        PageHost.idle()
        // The chosen city appears in the row's right view.
        assertEquals("天津", (page.binding.selectCity.getRightView() as TextView).text.toString())
    }
}
