/*
 * Walks the ID-photo pages in order. The visa category's first size goes to its spec page, then to
 * the camera, then through the album to the editor. The fixture's segment endpoint answers with a
 * fully transparent 40×56 PNG, which serves as the cut-out. The editor must swap in that cut-out,
 * accept a blue background, and save on its second save tap. Each page is opened from the intent
 * started by the page before it.
 */
package com.bravebex.dzswgrfp.module.picture

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import android.widget.TextView
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.OcrServiceFixture
import com.bravebex.dzswgrfp.module.PageHost
import com.bravebex.dzswgrfp.module.PageHost.runUntil
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.ResourceIds

/**
 * The ID-photo pages: a category's size opens its spec page, the spec page the ID-photo camera
 * with that size, the camera's album button the editor, which takes the background off and saves
 * the photo.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class IdPhotoPageTest {
    @Test
    fun sizeIsTakenFromTheAlbumEditedAndSaved() {
        OcrServiceFixture.start()
        // A 40×56 bitmap cleared to transparent, PNG-encoded and base64'd with NO_WRAP into the
        // segment reply's image field.
        val cutOut = Bitmap.createBitmap(40, 56, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.TRANSPARENT) }
        val png = ByteArrayOutputStream().also { cutOut.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        OcrServiceFixture.replies["/rest/2.0/image-process/v1/segment"] = {
            """{"log_id":"9","image":"${Base64.encodeToString(png, Base64.NO_WRAP)}"}"""
        }
        val app = RuntimeEnvironment.getApplication()

        // Nothing in the app opens the ID-photo categories, so they are opened by class.
        val (_, categories) = PageHost.open(PictureFragment::class.java)
        // Five categories. Position 4 is the visa one used below.
        assertEquals(5, categories.binding.recyclerView.adapter!!.itemCount)
        // The visa category's page lists the visa sizes; a size opens its spec page.
        PageHost.item(categories.binding.recyclerView, 4).performClick()
        // The pager creates the page's fragment lazily under the tag "f4". The test waits until
        // its view exists.
        assertTrue(runUntil { categories.childFragmentManager.findFragmentByTag("f4")?.view != null })
        val list = categories.childFragmentManager.findFragmentByTag("f4") as PictureListFragment
        val sizes = list.viewModel.specsLiveData.value!!
        // Every listed size belongs to a visa category.
        assertTrue(sizes.isNotEmpty() && sizes.all { it.category.contains("签证") })
        PageHost.item(list.binding.recyclerView, 0).performClick()
        val (_, spec) = PageHost.open<SpecFragment>(shadowOf(list.requireActivity()).nextStartedActivity)
        assertEquals(sizes[0].name, spec.binding.actionBar.title.toString())

        // CAMERA is granted before the spec page's shoot button opens the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (cameraHost, camera) = PageHost.follow<EditCamaraFragment>(spec, ResourceIds.edit_shoot)
        assertEquals(sizes[0].name, camera.binding.title.text.toString())
        camera.binding.editPhoto.performClick()
        val photo = PageHost.testPhoto(app, "portrait.jpg")
        PageHost.pick(cameraHost, photo)
        val (_, editor) = PageHost.open<EditPhotoFragment>(shadowOf(cameraHost).nextStartedActivity)
        // checkedData turns true once the cut-out has been processed. The image then differs from
        // the picked photo's path, and visibleData is false.
        assertTrue(runUntil { editor.viewModel.checkedData.value == true })
        assertNotEquals(photo, editor.viewModel.image.value)
        assertEquals(false, editor.viewModel.visibleData.value)

        // Blue background, then the save button twice: the first shows the result panel.
        editor.onOptionSelected(2)
        assertEquals("蓝色", editor.viewModel.background.value)
        // The click target is the text's parent, not the 保存 TextView itself.
        val save = PageHost.find(editor.binding.root) { it is TextView && it.text.toString() == "保存" }!!.parent as android.view.View
        save.performClick()
        PageHost.idle()
        // The first tap only sets result and shows the 保存至相册 panel.
        assertEquals(true, editor.viewModel.result.value)
        assertTrue(PageHost.find(editor.binding.root) { it is TextView && it.text.toString() == "保存至相册" } != null)
        save.performClick()
        val saved = runUntil { ShadowToast.getTextOfLatestToast() == "已保存至相册" }
        // On failure the message gives the last toast and the background view's size.
        assertTrue("${ShadowToast.getTextOfLatestToast()} ${editor.binding.imageBackground.width}x${editor.binding.imageBackground.height}", saved)
    }
}
