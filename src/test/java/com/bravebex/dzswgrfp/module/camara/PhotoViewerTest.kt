package com.bravebex.dzswgrfp.module.camara

import android.app.Activity
import android.os.Looper
import android.view.View
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost
import com.bravebex.dzswgrfp.module.PageHost.testPhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ResourceIds

/**
 * The photo viewer: opened on a photo of a list, it pages through them, deletes one from its
 * dialog, shows the empty state once none is left, and hands the remaining list back.
 */
@RunWith(AppTestRunner::class)
class PhotoViewerTest {
    private fun deleteShown(page: PhotoFragment) {
        page.binding.delete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(ResourceIds.tv_image_delete)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pagesDeletesAndHandsTheListBack() {
        val app = RuntimeEnvironment.getApplication()
        val paths = (1..3).map { testPhoto(app, "shot$it.jpg") }
        val (activity, page) = PageHost.open(PhotoFragment::class.java, "position" to 1, "list" to ArrayList(paths))
        assertEquals("2/3", page.binding.title.text.toString())
        assertEquals(1, page.binding.viewPager.currentItem)

        deleteShown(page)
        assertEquals(listOf(paths[0], paths[2]), page.viewModel.listLiveData.value)
        assertEquals("2/2", page.binding.title.text.toString())

        page.binding.back.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(arrayListOf(paths[0], paths[2]), shadowOf(activity).resultIntent.getStringArrayListExtra("updated_list"))
    }

    @Test
    fun lastPhotoDeletedShowsTheEmptyState() {
        val app = RuntimeEnvironment.getApplication()
        val (_, page) = PageHost.open(PhotoFragment::class.java, "position" to 0, "list" to arrayListOf(testPhoto(app, "only.jpg")))
        deleteShown(page)
        assertEquals(View.VISIBLE, page.binding.empty.visibility)
        assertEquals(View.GONE, page.binding.viewPager.visibility)
    }
}
