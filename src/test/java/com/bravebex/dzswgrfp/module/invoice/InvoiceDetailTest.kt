/*
 * Tests the invoice detail page hosted by InvoiceDetailHostActivity. openSaved starts the host on
 * a test photo path and only then inserts an invoice with that path, waiting until the page has
 * loaded it. The tests go through edit, tag, verify and delete. Each step checks the page's views
 * and the row read back through the page's own invoiceDao. For the verification step they use the
 * OCR server's recorded requests and its verifyMessage.
 */
package com.bravebex.dzswgrfp.module.invoice

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost.runUntil
import com.bravebex.dzswgrfp.module.PageHost.testPhoto
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.ResourceIds

/** One saved invoice: shown, edited and saved, tagged, verified and deleted. */
@RunWith(AppTestRunner::class)
class InvoiceDetailTest {
    private lateinit var server: OcrServer

    @Before fun startServer() { server = OcrServer(OcrServer.WORDS) }

    /**
     * Each field is a row view found by id, with its editable value in an et_field_value inside,
     * so two lookups are needed.
     */
    private fun value(page: InvoiceDetailFragment, id: Int): EditText =
        page.binding.root.findViewById<View>(id)!!.findViewById(ResourceIds.et_field_value)!!

    /**
     * Looks the invoice up by its header values and then by path, and returns null once the row is
     * gone.
     */
    private fun stored(page: InvoiceDetailFragment, path: String) =
        runBlocking { page.invoiceDao.getSnapshot("某某科技有限公司", "91440300MA5XXXXXX1", "044001900111", "000150", false) }
            .firstOrNull { it.localPath == path }

    /** Nothing in the app opens the detail page, so its host is started by class on a saved invoice. */
    private fun openSaved(name: String): Triple<File, InvoiceDetailHostActivity, InvoiceDetailFragment> {
        val file = File(testPhoto(RuntimeEnvironment.getApplication(), name))
        val intent = Intent(RuntimeEnvironment.getApplication(), InvoiceDetailHostActivity::class.java)
            .putExtra("invoice_path", file.path)
        val host = Robolectric.buildActivity(InvoiceDetailHostActivity::class.java, intent).setup().get()
        val page = host.supportFragmentManager.findFragmentById(ResourceIds.invoice_detail_container) as InvoiceDetailFragment
        // The invoice is inserted after the page opens, so the page must pick the row up from the
        // database. page.invoice turns non-null when it has.
        runBlocking { page.invoiceDao.insert(invoice(file.path, "某某餐饮有限公司", "电子普通发票", "113.00", 50)) }
        assertTrue(runUntil { page.invoice != null })
        return Triple(file, host, page)
    }

    @Test
    fun showsEditsTagsVerifiesAndDeletes() {
        val (file, host, page) = openSaved("saved.jpg")

        assertEquals("某某餐饮有限公司", value(page, ResourceIds.field_seller_name).text.toString())
        assertEquals("100", value(page, ResourceIds.field_amount).text.toString())
        assertEquals("未设置标签", page.binding.tvTag.text.toString())
        // Fields stay read-only until edit mode.
        assertFalse(value(page, ResourceIds.field_seller_name).isEnabled)

        // Edit mode, change the seller, save.
        page.binding.tvEdit.performClick()
        assertTrue(value(page, ResourceIds.field_seller_name).isEnabled)
        value(page, ResourceIds.field_seller_name).setText("某某酒店有限公司")
        page.binding.btnSave.performClick()
        // Saving reaches the database after the click, hence the wait on the stored row.
        assertTrue(runUntil { stored(page, file.path)?.sellerName == "某某酒店有限公司" })
        // The edit button's label returns to 编辑, so saving leaves edit mode.
        assertEquals("编辑", page.binding.tvEdit.text.toString())

        // Tag.
        page.binding.tvTagAction.performClick()
        val tagDialog = ShadowDialog.getLatestDialog() as AlertDialog
        tagDialog.findViewById<EditText>(ResourceIds.et_tag_name)!!.setText("招待")
        tagDialog.findViewById<View>(ResourceIds.btn_confirm)!!.performClick()
        // Both the tag label and the stored row take the new tag.
        assertTrue(runUntil { page.binding.tvTag.text.toString() == "招待" })
        assertEquals("招待", stored(page, file.path)!!.tag)

        // Verify: after the rewarded gate the verification service is asked and the result shown.
        page.binding.btnVerify.performClick()
        // The result dialog appears only after the gate and the service call, so the wait looks
        // for its invoice-code view.
        assertTrue(runUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<View>(ResourceIds.tv_verify_invoice_code) != null })
        val verified = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("044001900111", verified.findViewById<TextView>(ResourceIds.tv_verify_invoice_code)!!.text.toString())
        // The last verification request is the one sent for this invoice, and it carries the
        // invoice number.
        val check = server.requests.last { it.first == "/rest/2.0/ocr/v1/vat_invoice_verification" }.second
        assertEquals("000150", check["invoice_num"])
        // Confirm closes the result dialog before the delete step.
        verified.findViewById<View>(ResourceIds.btn_confirm)!!.performClick()

        // Delete: the row and the photo go, and the page closes.
        page.binding.btnDelete.performClick()
        val deleteDialog = ShadowDialog.getLatestDialog() as AlertDialog
        deleteDialog.findViewById<View>(ResourceIds.btn_delete)!!.performClick()
        assertTrue(runUntil { host.isFinishing })
        assertEquals(null, stored(page, file.path))
        // Deleting removes the photo file as well as the row.
        assertFalse(file.exists())
    }

    @Test
    fun failedVerificationShowsTheReason() {
        // Set on the server before verifying, so the verification reply fails with this message.
        server.verifyMessage = "查无此票"
        val page = openSaved("fake.jpg").third
        page.binding.btnVerify.performClick()
        assertTrue(runUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<View>(ResourceIds.tv_failure_reason) != null })
        // The dialog's failure reason shows the server's message unchanged.
        assertEquals("查无此票", (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(ResourceIds.tv_failure_reason)!!.text.toString())
    }
}
