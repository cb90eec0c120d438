/*
 * Runs the recognition flow from Home's album button against scripted OCR service replies. One
 * test reads the recognised fields, edits one field and saves. Another taps verify, once with a
 * matching reply and once with a reply that has no record. A third makes the service fail and
 * expects the failure panel. Requests the service received are read back to check what the app
 * sent.
 */
package com.bravebex.dzswgrfp.module.invoice

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost.runUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import unnamed.ResourceIds

/**
 * One photo picked with Home's album button: recognised through the OCR service, the 13 fields
 * shown and editable, saved to the database; an unreadable photo shows the failure panel.
 */
@RunWith(AppTestRunner::class)
class InvoiceRecognitionTest {
    /**
     * Built fresh before each test with the standard words. Tests change its words or
     * verifyMessage to steer the next reply.
     */
    private lateinit var server: OcrServer

    @Before fun startServer() { server = OcrServer(OcrServer.WORDS) }

    /**
     * Each field row holds its value in a child EditText with the id et_field_value.
     */
    private fun field(page: InvoiceRecognitionResultActivity, id: Int): EditText =
        page.binding.layoutSuccess.findViewById<View>(id)!!.findViewById(ResourceIds.et_field_value)!!

    @Test
    fun recognisesEditsAndSaves() {
        val (file, page) = recognitionFromHome("invoice.jpg")
        // Recognition runs asynchronously. The success layout appears only once the reply has been
        // parsed.
        assertTrue(runUntil { page.binding.layoutSuccess.visibility == View.VISIBLE })
        val success = page.binding.layoutSuccess
        assertEquals("电子普通发票", success.findViewById<TextView>(ResourceIds.tv_invoice_type)!!.text.toString())
        assertEquals("共提取11项信息", success.findViewById<TextView>(ResourceIds.tv_fields_count)!!.text.toString())
        assertEquals("12345678", field(page, ResourceIds.field_invoice_num).text.toString())
        assertEquals("100", field(page, ResourceIds.field_amount).text.toString())
        assertEquals("113.00", field(page, ResourceIds.field_total).text.toString())
        // The image went to vat_invoice with the token.
        val ocr = server.requests.first { it.first == "/rest/2.0/ocr/v1/vat_invoice" }.second
        assertEquals("token-1", ocr["access_token"])
        // The decoded image has the same byte count as the photo file.
        assertEquals(file.readBytes().size, android.util.Base64.decode(ocr["image"], android.util.Base64.DEFAULT).size)

        field(page, ResourceIds.field_remarks).setText("差旅")
        success.findViewById<View>(ResourceIds.btn_save)!!.performClick()
        // Every key comes from OcrServer.WORDS, so this row exists only if the save used the
        // recognised values.
        val saved = { runBlocking { page.invoiceDao.getSnapshot("某某科技有限公司", "91440300MA5XXXXXX1", "044001900111", "12345678", false) } }
        assertTrue(runUntil { saved().isNotEmpty() })
        assertEquals(file.path, saved().single().localPath)
        // The remark typed above is stored with the row.
        assertEquals("差旅", saved().single().remarks)
    }

    @Test
    fun verifiedInvoiceIsSavedAtOnce() {
        val (file, page) = recognitionFromHome("verify.jpg")
        assertTrue(runUntil { page.binding.layoutSuccess.visibility == View.VISIBLE })
        page.binding.layoutSuccess.findViewById<View>(ResourceIds.btn_verify)!!.performClick()
        // With the default verification reply, a matching invoice is saved without pressing save,
        // and this toast says so.
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == "发票录入成功，已自动保存" })
        val check = server.requests.last { it.first == "/rest/2.0/ocr/v1/vat_invoice_verification" }.second
        assertEquals("12345678", check["invoice_num"])
        val saved = runBlocking { page.invoiceDao.getSnapshot("某某科技有限公司", "91440300MA5XXXXXX1", "044001900111", "12345678", false) }
        // Exactly one row, holding the picked photo's path.
        assertEquals(listOf(file.path), saved.map { it.localPath })

        // An invoice the tax office has no record of: the failure dialog gives the service's reason.
        server.verifyMessage = "所查发票不存在"
        page.binding.layoutSuccess.findViewById<View>(ResourceIds.btn_verify)!!.performClick()
        val dialog = { org.robolectric.shadows.ShadowDialog.getLatestDialog() }
        // The failure dialog appears asynchronously after the reply.
        assertTrue(runUntil { dialog()?.isShowing == true })
        assertEquals("所查发票不存在", dialog().findViewById<TextView>(ResourceIds.tv_failure_reason)!!.text.toString())
    }

    @Test
    fun unreadablePhotoShowsFailure() {
        // With no words, the vat_invoice endpoint answers with an error body.
        server.words = null
        val (_, page) = recognitionFromHome("blurred.jpg")
        assertTrue(runUntil { page.binding.layoutFailure.visibility == View.VISIBLE })
        assertEquals("发票识别失败，请检查图片是否清晰合规！",
            page.binding.layoutFailure.findViewById<TextView>(ResourceIds.tv_failure_message)!!.text.toString())
    }
}
