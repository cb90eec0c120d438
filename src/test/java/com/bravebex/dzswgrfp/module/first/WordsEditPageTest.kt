/*
 * Runs the bank-card recognition path through real pages. The card camera, opened by class, gets
 * an album photo, and OK leads to the words-edit page. That page's start button sends the image to
 * the fixture service once its token has loaded. The ResultFragment started for a new record shows
 * one field group. Saving it writes a single row to table_words, which the test reads back with
 * raw SQL.
 */
package com.bravebex.dzswgrfp.module.first

import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.OcrServiceFixture
import com.bravebex.dzswgrfp.module.PageHost
import com.bravebex.dzswgrfp.module.PageHost.runUntil
import com.bravebex.dzswgrfp.module.PageHost.testPhoto
import com.bravebex.dzswgrfp.module.camara.CamaraFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PhotoDatabaseProvider
import unnamed.ResourceIds

/**
 * The card recognition pages: the bank card's camera hands an album photo on to the words-edit
 * page, which sends it to the service with its button; the result page opens with the fields, and
 * "保存至证件夹" stores the record in the ID folder.
 */
@RunWith(AppTestRunner::class)
class WordsEditPageTest {
    @Before
    fun setUp() {
        // Each test has its own app data, so the app's database is opened afresh.
        com.bravebex.dzswgrfp.data.db.dao.MyDatabase.instance = null
        // The reply is set after start, and every bankcard request in this test gets it.
        OcrServiceFixture.start()
        // One fixed bank-card reply with the card number, validity, type, bank and holder fields.
        OcrServiceFixture.replies["/rest/2.0/ocr/v1/bankcard"] = {
            """{"log_id":7,"direction":0,"result":{"bank_card_number":"6222 0200 1234 5678","valid_date":"12/30",
               "bank_card_type":1,"bank_name":"工商银行","holder_name":"LI SI"}}"""
        }
    }

    @Test
    fun recognisedCardIsShownAndSavedToTheIdFolder() {
        val app = RuntimeEnvironment.getApplication()
        // Nothing in the app opens the card cameras, so the bank card's (type 5) is opened by class.
        val (camera, cameraPage) = PageHost.open(CamaraFragment::class.java, "type" to 5)
        cameraPage.binding.camaraPhoto.performClick()
        PageHost.pick(camera, testPhoto(app, "card.jpg"))
        // OK hands the photo on to the words-edit page as the recognition page's type 4.
        val (edit, page) = PageHost.follow<WordsEditFragment>(cameraPage, ResourceIds.camara_ok)
        assertEquals("银行卡识别", page.binding.actionBar.title.toString())
        // The start button needs the token, so the test waits for it first.
        assertTrue(runUntil { page.viewModel.tokenLiveData.value != null })

        // The button is found by its label text.
        PageHost.find(page.binding.root) { it is android.widget.TextView && it.text.toString() == "开始识别" }!!.performClick()
        // The Intent appears only once recognition has answered. peek waits without taking the
        // Intent, and the next line takes it.
        assertTrue(runUntil { shadowOf(edit).peekNextStartedActivity() != null })
        val next = shadowOf(edit).nextStartedActivity
        assertEquals("com.bravebex.dzswgrfp.module.first.ResultFragment", next.getStringExtra("fragmentClass"))
        // new is true, and with it the page below offers save-to-folder and re-recognise.
        assertEquals(true, next.getBooleanExtra("new", false))

        val (resultHost, result) = PageHost.open<ResultFragment>(next)
        assertEquals("识别结果", result.binding.actionBar.title.toString())
        val groups = result.binding.recyclerViewResult
        // The single card gives a single group.
        assertEquals(1, groups.adapter!!.itemCount)
        assertEquals("保存至证件夹", result.binding.tvSure.text.toString())
        assertEquals("重新识别", result.binding.tvCancel.text.toString())

        result.binding.tvSure.performClick()
        // Saving closes the result host.
        assertTrue(runUntil { resultHost.isFinishing })
        // Raw SQL on table_words checks what was stored without going through the DAO.
        val rows = PhotoDatabaseProvider.getDatabase(app).openHelper.readableDatabase
            .query("SELECT type, title, recognize FROM table_words").use { cursor ->
                generateSequence { if (cursor.moveToNext()) Triple(cursor.getInt(0), cursor.getString(1), cursor.getString(2)) else null }.toList()
            }
        // The camera's type 5 is stored as record type 4, and the card number becomes the title.
        assertEquals(4, rows.single().first)
        assertEquals("6222 0200 1234 5678", rows.single().second)
        // The recognised details are stored as JSON text that holds the bank name field.
        assertTrue(rows.single().third.contains("\"银行\":\"工商银行\""))
    }
}
