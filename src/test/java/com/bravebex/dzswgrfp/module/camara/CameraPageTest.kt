/*
 * Runs the camera page opened from Home, with the camera permission granted in advance. The view
 * model is checked as the torch and grid switches, the album picker and a thumbnail tap change it.
 * Last, the test checks the Intent that OK starts for invoice recognition.
 */
package com.bravebex.dzswgrfp.module.camara

import android.Manifest
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost
import com.bravebex.dzswgrfp.module.PageHost.testPhoto
import com.bravebex.dzswgrfp.module.invoice.InvoiceRecognitionHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ResourceIds

/**
 * The camera page from Home's camera button: photos added from the album show as thumbnails, a
 * tapped thumbnail is dropped, the torch and grid switches toggle, and OK hands the first photo
 * on to invoice recognition.
 */
@RunWith(AppTestRunner::class)
class CameraPageTest {
    @Test
    fun albumPhotosGoOnToRecognition() {
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before the page opens, so the page never has to ask for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (host, page) = PageHost.follow<CamaraFragment>(PageHost.home(), ResourceIds.btn_camera)

        page.binding.camaraLight.performClick()
        page.binding.camaraLine.performClick()
        assertEquals(true, page.viewModel.isChecked.value)
        assertEquals(true, page.viewModel.isEnabled.value)

        // The album (system picker) answers with two photos.
        val picked = listOf(testPhoto(app, "a.jpg"), testPhoto(app, "b.jpg"))
        page.binding.camaraPhoto.performClick()
        // The picker's answer keeps the order of the paths, and items holds them in that same
        // order.
        PageHost.pick(host, *picked.toTypedArray())
        assertEquals(picked, page.viewModel.items.value)

        // Tapping a thumbnail drops that photo.
        page.binding.onItemClick!!.onItemClick(page.binding.root, page.binding.root, picked[0], 0)
        assertEquals(listOf(picked[1]), page.viewModel.items.value)

        page.binding.camaraOk.performClick()
        val next = shadowOf(host).nextStartedActivity
        assertEquals(InvoiceRecognitionHostActivity::class.java.name, next.component!!.className)
        assertEquals(picked[1], next.getStringExtra("extra_image_path"))
        // getIntExtra's default of 0 means a missing extra also fails this check.
        assertEquals(1, next.getIntExtra("extra_source", 0))
    }
}
