package com.bravebex.dzswgrfp.module.picture

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.util.Base64
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.OcrServiceFixture
import com.bravebex.dzswgrfp.data.model.bean.PhotoSpec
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

/**
 * The ID-photo pages: the categories and their sizes, a size's spec page that opens the ID-photo
 * camera with that size, and the editor that takes the background off and saves the photo.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class IdPhotoPageTest {
    private fun RecyclerView.tapItem(position: Int) {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sizeOpensItsSpecPageAndTheCamera() {
        val (_, categories) = PageHost.open(PictureFragment::class.java)
        assertEquals(5, categories.binding.recyclerView.adapter!!.itemCount)
        assertEquals(5, categories.binding.viewPager.adapter!!.itemCount)

        // The visa category's page lists the visa sizes; a size opens its spec page.
        val (listHost, list) = PageHost.open(PictureListFragment::class.java, "position" to 4)
        val sizes = list.viewModel.specsLiveData.value!!
        assertTrue(sizes.isNotEmpty() && sizes.all { it.category.contains("签证") })
        assertEquals(sizes.size, list.binding.recyclerView.adapter!!.itemCount)
        list.binding.recyclerView.tapItem(0)
        val specIntent = shadowOf(listHost).nextStartedActivity
        assertEquals("com.bravebex.dzswgrfp.module.picture.SpecFragment", specIntent.getStringExtra("fragmentClass"))

        val (specHost, spec) = PageHost.open<SpecFragment>(specIntent)
        assertEquals(sizes[0].name, spec.binding.actionBar.title.toString())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        spec.binding.editShoot.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val cameraIntent = shadowOf(specHost).nextStartedActivity
        assertEquals("com.bravebex.dzswgrfp.module.picture.EditCamaraFragment", cameraIntent.getStringExtra("fragmentClass"))
        assertEquals(4, cameraIntent.getIntExtra("position", -1))

        val (_, camera) = PageHost.open<EditCamaraFragment>(cameraIntent)
        assertEquals(sizes[0].name, camera.binding.title.text.toString())
    }

    @Test
    fun editorTakesTheBackgroundOffAndSaves() {
        OcrServiceFixture.start()
        val cutOut = Bitmap.createBitmap(40, 56, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.TRANSPARENT) }
        val png = ByteArrayOutputStream().also { cutOut.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        OcrServiceFixture.replies["/rest/2.0/image-process/v1/segment"] = {
            """{"log_id":"9","image":"${Base64.encodeToString(png, Base64.NO_WRAP)}"}"""
        }
        val app = RuntimeEnvironment.getApplication()
        val photo = PageHost.testPhoto(app, "portrait.jpg")
        val size = PhotoSpec("one_inch", "一寸", "一寸", "一寸照片", listOf(295, 413), "25×35mm")
        val (_, editor) = PageHost.open(EditPhotoFragment::class.java, "image" to photo, "spec" to size)
        assertTrue(runUntil { editor.viewModel.checkedData.value == true })
        assertNotEquals(photo, editor.viewModel.image.value)
        assertEquals(false, editor.viewModel.visibleData.value)

        // Blue background, then the save button twice: the first shows the result panel.
        editor.onOptionSelected(2)
        assertEquals("蓝色", editor.viewModel.background.value)
        val save = PageHost.find(editor.binding.root) { it is TextView && it.text.toString() == "保存" }!!.parent as android.view.View
        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, editor.viewModel.result.value)
        assertTrue(PageHost.find(editor.binding.root) { it is TextView && it.text.toString() == "保存至相册" } != null)
        save.performClick()
        val saved = runUntil { ShadowToast.getTextOfLatestToast() == "已保存至相册" }
        assertTrue("${ShadowToast.getTextOfLatestToast()} ${editor.binding.imageBackground.width}x${editor.binding.imageBackground.height}", saved)
    }
}
