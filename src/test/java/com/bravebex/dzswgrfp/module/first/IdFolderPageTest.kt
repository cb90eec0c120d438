/*
 * Walks one ID-folder record through its whole life on the page. A Words row is inserted straight
 * into the database before the folder opens, and tapping its row opens ResultFragment in a new
 * host. Editing and saving there must update that same row, and deleting must leave the folder
 * empty. Each step waits for the host to finish and for the list adapter to catch up.
 */
package com.bravebex.dzswgrfp.module.first

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.data.model.bean.Words
import com.bravebex.dzswgrfp.module.PageHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.PhotoDatabaseProvider
import unnamed.ResourceIds

/**
 * The ID folder page: a saved record shows as a row, the row opens it, an edit saved there stays
 * one row with the change, and a delete empties the folder.
 */
@RunWith(AppTestRunner::class)
class IdFolderPageTest {
    @Test
    fun savedRecordIsListedOpenedEditedAndDeleted() {
        // Each test has its own app data, so the app's database is opened afresh.
        com.bravebex.dzswgrfp.data.db.dao.MyDatabase.instance = null
        // Type 4 with subtype 1, and the title 6222 is the text the folder row shows.
        PhotoDatabaseProvider.getDatabase(RuntimeEnvironment.getApplication()).wordsDao
            .insert(Words(null, 4, 1, "6222", """[{"卡号":"6222","银行":"工商银行"}]""", "[]", ""))
        val (folder, page) = PageHost.open(IdFolderFragment::class.java)
        val rows = page.requireView() as RecyclerView
        // Finds an item view by its exact title text, or returns null while the list does not show
        // that text yet.
        fun row(title: String) = PageHost.find(rows) { it is TextView && it.text.toString() == title }?.let(rows::findContainingItemView)

        // The row may arrive after the first layout, so the wait covers both the count and the
        // text.
        assertTrue(PageHost.runUntil { rows.adapter?.itemCount == 1 && row("6222") != null })
        row("6222")!!.performClick()
        val (resultHost, result) = PageHost.open<ResultFragment>(shadowOf(folder).nextStartedActivity)
        assertEquals("证件信息", result.binding.actionBar.title.toString())
        result.binding.tvSure.performClick() // 编辑
        (PageHost.find(result.binding.recyclerViewResult) { it is EditText } as EditText).setText("6222 8888")
        result.binding.tvSure.performClick() // 保存
        assertTrue(PageHost.runUntil { resultHost.isFinishing })
        // There is still one row, now titled with the edit, so the save updated the record instead
        // of adding another.
        assertTrue(PageHost.runUntil { rows.adapter?.itemCount == 1 && row("6222 8888") != null })

        row("6222 8888")!!.performClick()
        val (deleteHost, saved) = PageHost.open<ResultFragment>(shadowOf(folder).nextStartedActivity)
        saved.binding.tvCancel.performClick() // 删除
        // The deletion waits for the confirm button in the dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(ResourceIds.sure)!!.performClick()
        assertTrue(PageHost.runUntil { deleteHost.isFinishing })
        assertTrue(PageHost.runUntil { rows.adapter?.itemCount == 0 })
    }
}
