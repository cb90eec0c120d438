/*
 * Drives two invoice pages through PageHost. The edit page loads an invoice that was first
 * inserted through the app's DAO. Its date picker and save button are exercised until the edited
 * row can be read back from the DAO. The discern page only forwards its image path and source to
 * the recognition host and then finishes. Views are found by their text, not by their ids.
 */
package com.bravebex.dzswgrfp.module.invoice

import android.app.AlertDialog
import android.widget.EditText
import android.widget.TextView
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.MainActivity
import com.bravebex.dzswgrfp.module.PageHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ResourceIds

/** The edit form of one invoice, and the discern page that hands an image on to recognition. */
@RunWith(AppTestRunner::class)
class InvoiceEditTest {

    @Test
    fun editFormSavesTheChangedInvoice() {
        // Update time 70 gives invoiceNum "000170" through the helper's time % 100 rule. That
        // number and the fixed invoice code are keys in the lookup after saving.
        val original = invoice("/p/edit.jpg", "某某餐饮有限公司", "电子普通发票", "113.00", 70)
        runBlocking { appInvoiceDao().insert(original) }
        val (host, page) = PageHost.open(InvoiceEditActivity::class.java, "invoice_path" to original.localPath)
        val root = page.binding.root
        // The view model fills invoice asynchronously. The EditText searches only run once it is
        // non-null, so they are not made against a blank form.
        assertTrue(PageHost.runUntil { page.viewModel.invoice.value != null })
        val purchaser = PageHost.find(root) { it is EditText && it.text.toString() == original.purchaserName } as EditText
        assertTrue(PageHost.find(root) { it is EditText && it.text.toString() == "113.00" } != null)

        // The date field opens the picker on the stored date; OK writes it back in the form's format.
        assertEquals("2024年05月20日", page.binding.invoiceTime.text.toString())
        page.binding.invoiceTime.performClick()
        // Accepting the picker without changing it must give back the stored date, which shows
        // that the form's date parse and format round-trip.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        PageHost.idle()
        assertEquals("2024年05月20日", page.viewModel.invoice.value!!.invoiceDate)

        purchaser.setText("另一家科技有限公司")
        (PageHost.find(root) { it is TextView && it.text.toString() == "保存" } as TextView).performClick()
        // Looks up by the new purchaser name together with the unchanged register number, code and
        // number. Exactly one matching row that still carries the original localPath shows that
        // saving rewrote this invoice.
        val saved = { runBlocking { page.viewModel.dao.getSnapshot("另一家科技有限公司", original.purchaserRegisterNum, original.invoiceCode, original.invoiceNum, false) } }
        assertTrue(PageHost.runUntil { saved().isNotEmpty() })
        assertEquals("/p/edit.jpg", saved().single().localPath)
        // After a successful save the page starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun discernPageHandsTheImageToRecognition() {
        // The image path goes in through the extra named discernType and comes out as
        // extra_image_path. Source 2 passes through unchanged as extra_source.
        val (host, _) = PageHost.open(InvoiceDiscernFragment::class.java, "discernType" to "/p/photo.jpg", "source" to 2)
        val next = shadowOf(host).nextStartedActivity
        assertEquals(InvoiceRecognitionHostActivity::class.java.name, next.component!!.className)
        assertEquals("/p/photo.jpg", next.getStringExtra("extra_image_path"))
        assertEquals(2, next.getIntExtra("extra_source", 0))
        assertTrue(host.isFinishing)
    }
}
