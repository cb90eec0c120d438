/*
 * Checks batch invoice recognition from Home's batch button. The album answers with two photos,
 * which yields an Intent for BatchInvoiceRecognitionActivity. The activity is built from that
 * Intent and recognises each image against the OCR server. Once both rows reach SUCCESS, the tag
 * dialog sets a batch tag and save-all stores every invoice with it. The DAO is then read back to
 * confirm.
 */
package com.bravebex.dzswgrfp.module.invoice

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost.runUntil
import com.bravebex.dzswgrfp.module.PageHost.testPhoto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ResourceIds

/** Several images picked with Home's batch button: each recognised in turn, a tag for the batch, and save all. */
@RunWith(AppTestRunner::class)
class BatchInvoiceRecognitionTest {
    private lateinit var server: OcrServer

    /**
     * A new server is created for each test, answering with its WORDS reply.
     */
    @Before fun startServer() { server = OcrServer(OcrServer.WORDS) }

    @Test
    fun recognisesEveryImageAndSavesAllWithTheTag() {
        val paths = listOf("one.jpg", "two.jpg").map { testPhoto(RuntimeEnvironment.getApplication(), it) }
        // The Intent comes from Home's album flow, with the paths in the order given here.
        val intent = fromHomeAlbum(ResourceIds.home_fun_batch, *paths.toTypedArray())
        assertEquals(BatchInvoiceRecognitionActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(BatchInvoiceRecognitionActivity::class.java, intent).setup().get()
        assertEquals("批量识别结果(2张)", activity.binding.tvTitle.text.toString())
        // The wait ends only when both rows have succeeded.
        assertTrue(runUntil { activity.adapter.currentList.count { it.status == RecognitionStatus.SUCCESS } == 2 })
        assertEquals("批量保存（2张）", activity.binding.btnSaveAll.text.toString())
        // Both the title and the save button count 2, and saving is enabled.
        assertTrue(activity.binding.btnSaveAll.isEnabled)

        activity.binding.tvAddTag.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(ResourceIds.et_tag_name)!!.setText("五月差旅")
        dialog.findViewById<android.view.View>(ResourceIds.btn_confirm)!!.performClick()
        // The confirmed tag is kept on the activity and shown in its label.
        assertEquals("五月差旅", activity.tagName)
        assertEquals("五月差旅", activity.binding.tvTagName.text.toString())

        activity.binding.btnSaveAll.performClick()
        assertTrue(runUntil { activity.isFinishing })
        assertEquals("成功保存2张发票", ShadowToast.getTextOfLatestToast())
        // Both photos carry the same recognised header, so one snapshot query finds both rows,
        // told apart by localPath.
        val saved = runBlocking {
            activity.viewModel.invoiceDao.getSnapshot("某某科技有限公司", "91440300MA5XXXXXX1", "044001900111", "12345678", false)
        }
        assertEquals(paths.toSet(), saved.map { it.localPath }.toSet())
        // Every saved invoice carries the batch tag.
        assertTrue(saved.all { it.tag == "五月差旅" })
    }
}
