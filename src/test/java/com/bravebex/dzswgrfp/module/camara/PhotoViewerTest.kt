/*
 * Reaches the photo viewer through a real recognition. The OCR server is started first, so the
 * recognition page can reach its success layout. The view-photo button then opens the viewer on
 * that single file, and the viewer's delete dialog and back button are checked.
 */
package com.bravebex.dzswgrfp.module.camara

import android.view.View
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost
import com.bravebex.dzswgrfp.module.invoice.OcrServer
import com.bravebex.dzswgrfp.module.invoice.recognitionFromHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import unnamed.ResourceIds

/**
 * The photo viewer, from the recognition page's button for the original photo: it shows the
 * photo, deletes it from its dialog, shows the empty state once none is left, and back closes it.
 */
@RunWith(AppTestRunner::class)
class PhotoViewerTest {
    @Test
    fun recognisedPhotoIsShownAndDeleted() {
        // The server is created before recognition begins, so the recognition requests get an
        // answer.
        OcrServer(OcrServer.WORDS)
        val (file, recognition) = recognitionFromHome("shot.jpg")
        assertTrue(PageHost.runUntil { recognition.binding.layoutSuccess.visibility == View.VISIBLE })
        val (host, page) = PageHost.follow<PhotoFragment>(recognition, ResourceIds.btn_view_photo)
        // The title reads position over count, here 1 of 1.
        assertEquals("1/1", page.binding.title.text.toString())
        assertEquals(listOf(file.path), page.viewModel.listLiveData.value)

        page.binding.delete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(ResourceIds.tv_image_delete)!!.performClick()
        // Idling lets the deletion reach the list, so the empty view can be switched on.
        PageHost.idle()
        assertEquals(View.VISIBLE, page.binding.empty.visibility)
        assertEquals(View.GONE, page.binding.viewPager.visibility)

        page.binding.back.performClick()
        assertTrue(host.isFinishing)
    }
}
