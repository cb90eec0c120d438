/*
 * Covers the reimbursement receipt from form to share. An invoice is stored for a real photo file,
 * and the form is opened on that path. The form is filled by field hint and given a date, then
 * confirmed. The preview is then opened from the intent the form started. The preview's export
 * sheet is used twice, and the resulting share intents and the PDF left in the external cache are
 * checked.
 */
package com.bravebex.dzswgrfp.module.invoice

import android.app.AlertDialog
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The reimbursement receipt: filled in, previewed with the amount in words, shared as PNG and PDF. */
@RunWith(AppTestRunner::class)
class InvoiceReceiptTest {

    @Test
    fun fillPreviewAndShare() {
        val file = File(PageHost.testPhoto(RuntimeEnvironment.getApplication(), "receipt.jpg"))
        // The stored amount 113.00 is what the preview later spells out in words.
        runBlocking { appInvoiceDao().insert(invoice(file.path, "某某餐饮有限公司", "电子普通发票", "113.00", 80)) }

        val (host, form) = PageHost.open(InvoiceReceiptActivity::class.java, "invoicePath" to file.path)
        // The form's fields have no distinct text yet, so each one is found by its hint.
        for ((hint, text) in listOf("事由" to "客户拜访", "姓名" to "张三", "地址" to "深圳市南山区")) {
            (PageHost.find(form.binding.root) { it is EditText && it.hint?.toString() == hint } as EditText).setText(text)
        }
        form.binding.timeSelect.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        PageHost.idle()
        // The picker's OK writes the chosen date back to the row in the yyyy年MM月dd日 form.
        assertTrue(form.binding.timeSelect.text.toString().matches(Regex("\\d{4}年\\d{2}月\\d{2}日")))
        form.binding.confirm.performClick()
        val next: Intent = shadowOf(host).nextStartedActivity
        // The preview runs inside a generic host that names its fragment class in the
        // fragmentClass extra.
        assertEquals(InvoiceReceiptPreviewActivity::class.java.name, next.getStringExtra("fragmentClass"))

        val (previewHost, preview) = PageHost.open<InvoiceReceiptPreviewActivity>(next)
        // The preview builds its content views asynchronously, so the test waits until some exist.
        assertTrue(PageHost.runUntil { preview.binding.mainContent.childCount > 0 })
        // 113.00 becomes 壹佰壹拾叁元整. The line text is passed as the assertion message so a failure
        // names the missing line.
        for (line in listOf("报销事由：客户拜访", "报销人：张三", "金额（大写）：壹佰壹拾叁元整")) {
            assertTrue(line, PageHost.find(preview.binding.mainContent) { it is TextView && it.text.toString() == line } != null)
        }

        // Share as a picture, then as a PDF.
        for ((tag, type) in listOf("1" to "image/*", "2" to "application/pdf")) {
            preview.binding.export.performClick()
            val sheet = ShadowDialog.getLatestDialog()
            // Sheet options are told apart by their view tags, "1" for a picture and "2" for a
            // PDF. Each one starts a chooser that wraps the share intent in EXTRA_INTENT.
            PageHost.find(sheet.window!!.decorView) { it.tag == tag }!!.performClick()
            val chooser = shadowOf(previewHost).nextStartedActivity
            val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(type, share.type)
        }
        val pdf = File(preview.requireContext().externalCacheDir, "费用报销单.pdf")
        // "%PDF" is the PDF header, so a real document was written under that fixed name.
        assertEquals("%PDF", String(pdf.readBytes().copyOfRange(0, 4)))
    }
}
