package com.bravebex.dzswgrfp.module.first

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravebex.dzswgrfp.data.model.bean.Words
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.PhotoDatabaseProvider
import unnamed.RecognitionViewModel

/**
 * The ID folder (table_words of db_id_photo): a record saved from the result page is stored, read
 * back as its labelled fields, saved again over itself after an edit, and deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IdFolderTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun rows(): List<Pair<String, String>> =
        PhotoDatabaseProvider.getDatabase(app).openHelper.readableDatabase
            .query("SELECT title, recognize FROM table_words ORDER BY id").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
            }

    @org.junit.Before
    fun freshDatabase() {
        // Each test has its own app data, so the app's database is opened afresh.
        com.bravebex.dzswgrfp.data.db.dao.MyDatabase.instance = null
    }

    @Test
    fun savedRecordIsShownEditedAndDeleted() {
        // What SaveResultLambda stores: the first field as title, the groups as title/content maps.
        val region = """[{"卡号":"6222","银行":"工商银行"}]"""
        val saved = Words(null, 4, 1, "6222", region, "[]", "")
        val newPage = RecognitionViewModel(app, SavedStateHandle(mapOf("words" to saved, "new" to true)))
        newPage.wordsDao.insert(saved)
        assertEquals(listOf("6222" to region), rows())

        // Opened from the folder ("new" = false): the stored groups are the fields.
        val stored = saved.copy(id = 1L)
        val page = RecognitionViewModel(app, SavedStateHandle(mapOf("words" to stored, "new" to false)))
        assertEquals(listOf("卡号" to "6222", "银行" to "工商银行"),
            page.resultList.value!!.single().second.map { it.title to it.content })
        // The page observes the labels; ResultFragmentCallback(0) with "new" = false: shown, not
        // being edited.
        page.leftButtonText.observeForever {}
        page.rightButtonText.observeForever {}
        page.isRecognized.value = false
        assertEquals("删除" to "编辑", page.leftButtonText.value to page.rightButtonText.value)
        page.isRecognized.value = true
        assertEquals("取消" to "保存", page.leftButtonText.value to page.rightButtonText.value)

        // An edited save replaces the row with the same id.
        page.wordsDao.insert(stored.copy(recognize = """[{"卡号":"6222","银行":"建设银行"}]"""))
        assertEquals(listOf("6222" to """[{"卡号":"6222","银行":"建设银行"}]"""), rows())

        page.wordsDao.delete(stored)
        assertEquals(emptyList<Pair<String, String>>(), rows())
    }
}
