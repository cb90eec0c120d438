package com.bravebex.dzswgrfp.module.camara

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost
import com.bravebex.dzswgrfp.module.PageHost.testPhoto
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The camera page: photos added from the album show as thumbnails, a tapped thumbnail is
 * dropped, the torch/grid/lens switches toggle, and OK hands the photos of a card type on to the
 * recognition page.
 */
@RunWith(AppTestRunner::class)
class CameraPageTest {
    @Test
    fun albumPhotosGoOnToRecognition() {
        val app = RuntimeEnvironment.getApplication()
        val (host, page) = PageHost.open(CamaraFragment::class.java, "type" to 1)

        page.binding.camaraLight.performClick()
        page.binding.camaraLine.performClick()
        assertEquals(true, page.viewModel.isChecked.value)
        assertEquals(true, page.viewModel.isEnabled.value)

        // The album (system picker) answers with two photos.
        val picked = listOf(testPhoto(app, "a.jpg"), testPhoto(app, "b.jpg"))
        page.binding.camaraPhoto.performClick()
        val request = shadowOf(host).nextStartedActivityForResult
        val data = Intent().setData(Uri.fromFile(File(picked[0])))
        data.clipData = android.content.ClipData.newRawUri("", Uri.fromFile(File(picked[0]))).apply {
            addItem(android.content.ClipData.Item(Uri.fromFile(File(picked[1]))))
        }
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, data)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(picked, page.viewModel.items.value)

        // Tapping a thumbnail drops that photo.
        page.binding.onItemClick!!.onItemClick(page.binding.root, page.binding.root, picked[0], 0)
        assertEquals(listOf(picked[1]), page.viewModel.items.value)

        page.binding.camaraOk.performClick()
        val next = shadowOf(host).nextStartedActivity
        assertEquals("com.bravebex.dzswgrfp.module.first.WordsEditFragment", next.getStringExtra("fragmentClass"))
        // Card type 1 (icon type1, the ID card) is the recognition page's type 0.
        assertEquals(0, next.getIntExtra("type", -1))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(picked[1]), next.extras!!.get("list") as List<String>)
    }
}
