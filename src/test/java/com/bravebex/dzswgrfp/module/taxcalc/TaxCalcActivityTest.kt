/*
 * Robolectric test of the salary form. It opens TaxCalcActivity through PageHost, types an income
 * into the EditText that PageHost.find returns, and fills both deduction items through
 * editFirstDeduction. It then checks the texts on the right of each item and of the yearly result.
 * Each edit clicks the item, calls PageHost.idle, takes the newest dialog from ShadowDialog, edits
 * its first list row, presses the positive button and calls PageHost.idle again before the next
 * step or the asserts read the page.
 */
package com.bravebex.dzswgrfp.module.taxcalc

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost
import com.hfarl.widget.view.ListMenuItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import unnamed.ResourceIds

/** Salary form: income less special deductions, less the other deductions' percentages. */
@RunWith(AppTestRunner::class)
class TaxCalcActivityTest {

    /**
     * The cast fails with ClassCastException unless the item's right view is a TextView.
     */
    private fun right(item: ListMenuItem) = (item.getRightView() as TextView).text.toString()

    /** Opens the deductions editor of [item], types [value] into its first row and confirms. */
    private fun editFirstDeduction(item: ListMenuItem, value: String) {
        item.performClick()
        PageHost.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The !! fails the test at once if the dialog holds no view with this id.
        val row = PageHost.item(dialog.findViewById<RecyclerView>(ResourceIds.recyclerView)!!, 0)
        (PageHost.find(row) { it is EditText } as EditText).setText(value)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        PageHost.idle()
    }

    @Test
    fun deductionsFeedTheResult() {
        // Nothing in the app opens the salary form, so it is opened by class.
        val (_, page) = PageHost.open(TaxCalcActivity::class.java)
        (PageHost.find(page.binding.root) { it is EditText } as EditText).setText("10000")
        editFirstDeduction(page.binding.select3, "1000")
        editFirstDeduction(page.binding.select4, "10")

        assertEquals("1000.00", right(page.binding.select3))
        assertEquals("10.00%", right(page.binding.select4))
        // (10000 - 1000) x (100 - 10) / 100
        assertEquals("8100.00", right(page.binding.yearResult))
    }
}
