package com.bravebex.dzswgrfp.module.picture

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import com.bravebex.dzswgrfp.OcrServiceFixture
import com.bravebex.dzswgrfp.runUntil
import com.bravebex.dzswgrfp.testPhoto
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.EditCamaraViewModel
import unnamed.ImageSpecViewModel
import unnamed.PhotoSpecViewModel

/**
 * ID photos: the sizes come from the raw resource idphoto_specs, the ID-photo camera lists the
 * sizes of its category, and the editor takes the background off the opened photo through the
 * segmentation service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class IdPhotoTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun sizesComeFromTheSpecsResource() {
        val list = PhotoSpecViewModel(app, SavedStateHandle())
        val oneInch = list.specList.first { it.key == "one_inch" }
        assertEquals(listOf(295, 413), oneInch.pixelSize)
        assertEquals(list.specList.map { it.key }.distinct(), list.specList.map { it.key })

        // The visa tab (4) of the ID-photo camera lists only visa sizes.
        val camera = EditCamaraViewModel(app, SavedStateHandle(mapOf("position" to 4)))
        assertTrue(camera.filteredSpecsLiveData.value!!.isNotEmpty())
        assertTrue(camera.filteredSpecsLiveData.value!!.all { it.category.contains("签证") })
    }

    @Test
    fun editorTakesTheBackgroundOff() {
        OcrServiceFixture.start()
        val cutOut = Bitmap.createBitmap(40, 56, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.TRANSPARENT) }
        val png = ByteArrayOutputStream().also { cutOut.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        OcrServiceFixture.replies["/rest/2.0/image-process/v1/segment"] = {
            """{"log_id":"9","image":"${Base64.encodeToString(png, Base64.NO_WRAP)}"}"""
        }
        val photo = testPhoto(app, "portrait.jpg")
        val spec = PhotoSpecViewModel(app, SavedStateHandle()).specList.first()

        val editor = ImageSpecViewModel(app, SavedStateHandle(mapOf("image" to photo, "spec" to spec)))
        val done = runUntil { editor.checkedData.value == true && editor.image.value != photo }
        assertTrue("${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()} ${OcrServiceFixture.requests.map { it.first }}", done)

        assertEquals(false, editor.visibleData.value)
        val segmented = editor.image.value!!
        assertNotEquals(photo, segmented)
        val decoded = BitmapFactory.decodeFile(segmented)
        assertEquals(40, decoded.width)
        assertEquals(56, decoded.height)
        val call = OcrServiceFixture.requests.single { it.first == "/rest/2.0/image-process/v1/segment" }.second
        assertEquals("token-1", call["access_token"])
        assertEquals("rgba", call["return_form"])
        assertTrue(call["image"]!!.isNotEmpty())
    }
}
