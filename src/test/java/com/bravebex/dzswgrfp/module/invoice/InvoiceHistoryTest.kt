/*
 * Exercises the Collect tab of MainActivity against invoices inserted through the history view
 * model's DAO. The list order, count, total, category buttons and search filter are checked first.
 * Then a long-press delete and the batch bar are checked, the batch bar living on the activity
 * rather than in the fragment. Gallery writes are captured by registering output streams on the
 * shadow content resolver before export. A second test recreates the activity and checks that
 * select mode still reaches the new batch bar.
 */
package com.bravebex.dzswgrfp.module.invoice

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.MainActivity
import com.bravebex.dzswgrfp.module.PageHost
import com.bravebex.dzswgrfp.module.PageHost.runUntil
import com.bravebex.dzswgrfp.module.PageHost.testPhoto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.ByteArrayOutputStream
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ResourceIds

/**
 * The Collect tab: saved invoices newest first with count and total, the categories and search,
 * deleting one by its row, and the batch bar exporting and deleting a multi-selection.
 */
@RunWith(AppTestRunner::class)
class InvoiceHistoryTest {
    /**
     * Set by openHistory and by the recreation test, because the batch bar and its buttons are
     * looked up on the activity.
     */
    private lateinit var main: MainActivity

    /**
     * Home is opened first, and its collect radio button swaps in the history fragment, which is
     * then found under the tag "collect".
     */
    private fun openHistory(): InvoiceHistoryFragment {
        main = PageHost.home().requireActivity() as MainActivity
        main.findViewById<RadioButton>(ResourceIds.radio_collect)!!.performClick()
        PageHost.idle()
        return main.supportFragmentManager.findFragmentByTag("collect") as InvoiceHistoryFragment
    }

    private fun row(history: InvoiceHistoryFragment, position: Int): View = PageHost.item(history.binding.recycler, position)

    /**
     * Every delete and export in this class waits on this confirmation. The latest dialog is cast
     * to the appcompat AlertDialog, and its dialog_confirm view is tapped.
     */
    private fun confirmDialog() {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(ResourceIds.dialog_confirm)!!.performClick()
    }

    @Test
    fun listsNewestFirstFiltersDeletesAndExports() {
        // Paths of photo files made by PageHost.testPhoto. The export step later reads their
        // bytes.
        val (a, b, c) = listOf("a.jpg", "b.jpg", "c.jpg").map { testPhoto(RuntimeEnvironment.getApplication(), it) }
        val history = openHistory()
        runBlocking {
            history.viewModel.dao.insert(
                invoice(a, "甲公司", "增值税专用发票", "1,000.50", 1_000),
                invoice(b, "乙公司", "电子普通发票", "￥20.25", 3_000),
                invoice(c, "丙公司", "电子普通发票", "5", 2_000)
            )
        }
        // The insert reaches the adapter asynchronously, so the test waits for all three rows.
        assertTrue(runUntil { history.adapter.items.size == 3 })
        // Newest first by updateTime: b at 3000, then c at 2000, then a at 1000.
        assertEquals(listOf(b, c, a), history.adapter.items.map { it.localPath })
        assertEquals("3", history.binding.count.text.toString())
        // Amounts are summed with the grouping comma and the ￥ sign dropped: 1000.50 + 20.25 + 5 =
        // 1025.75.
        assertEquals("1025.75", history.binding.total.text.toString())
        assertEquals(View.GONE, history.binding.empty.visibility)

        // The special category keeps only the 增值税专用发票 invoice, a. The normal category keeps the
        // two 电子普通发票 invoices, b and c, still newest first.
        history.binding.categorySpecial.performClick()
        assertEquals(listOf(a), history.adapter.items.map { it.localPath })
        history.binding.categoryNormal.performClick()
        assertEquals(listOf(b, c), history.adapter.items.map { it.localPath })
        history.binding.categoryAll.performClick()
        // The search matches the seller name 丙公司. Clearing it restores all three rows before the
        // delete.
        history.binding.search.setText("丙")
        assertEquals(listOf(c), history.adapter.items.map { it.localPath })
        history.binding.search.setText("")

        // Long press on a row asks, then deletes that invoice.
        row(history, 0).performLongClick()
        confirmDialog()
        // Row 0 was b, the newest, so c and a remain in that order.
        assertTrue(runUntil { history.adapter.items.size == 2 })
        assertEquals(listOf(c, a), history.adapter.items.map { it.localPath })

        // Select mode shows the batch bar: pick both rows, save their images to the gallery, delete them.
        history.binding.edit.performClick()
        assertEquals(View.VISIBLE, main.findViewById<View>(ResourceIds.invoice_batch_bar)!!.visibility)
        row(history, 0).performClick()
        row(history, 1).performClick()
        // Selections are keyed by localPath.
        assertEquals(setOf(c, a), history.viewModel.selectedIds.value)
        // The gallery (MediaStore) keeps what is written to the rows it hands out.
        val gallery = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        val written = HashMap<Uri, ByteArrayOutputStream>()
        // Inserts into the shadow resolver get ids from 1 upward, so the export's gallery rows
        // land on the URIs prepared below. Four suppliers leave room beyond the two files
        // expected.
        gallery.setNextDatabaseIdForInserts(1)
        for (id in 1L..4L) {
            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            gallery.registerOutputStreamSupplier(uri) { ByteArrayOutputStream().also { written[uri] = it } }
        }
        main.findViewById<View>(ResourceIds.batch_export)!!.performClick()
        confirmDialog()
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == "导出成功" })
        // One gallery file for each selected invoice.
        assertEquals(2, written.size)
        // FF D8 is the JPEG start-of-image marker, so the image bytes themselves were written.
        assertTrue(written.values.all { it.toByteArray().take(2) == listOf(0xFF.toByte(), 0xD8.toByte()) })
        main.findViewById<View>(ResourceIds.batch_delete)!!.performClick()
        confirmDialog()
        assertTrue(runUntil { history.adapter.items.isEmpty() })
        assertEquals(View.VISIBLE, history.binding.empty.visibility)
        // With no rows left the total reads 0.00 and the empty view shows.
        assertEquals("0.00", history.binding.total.text.toString())
    }

    @Test
    fun selectModeShowsTheBatchBarAfterTheScreenIsRecreated() {
        // The collect tab is chosen before recreate. After recreation, the fragment found under
        // "collect" must still switch on the batch bar of the new activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<RadioButton>(ResourceIds.radio_collect)!!.performClick()
        main = controller.recreate().get()
        PageHost.idle()
        (main.supportFragmentManager.findFragmentByTag("collect") as InvoiceHistoryFragment).binding.edit.performClick()
        assertEquals(View.VISIBLE, main.findViewById<View>(ResourceIds.invoice_batch_bar)!!.visibility)
    }
}
