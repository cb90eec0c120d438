package com.bravebex.dzswgrfp

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Image
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.umeng.commonsdk.utils.UMUtils
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The stand-ins in stubs/ used the way the app calls them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInsTest {

    private fun activity(): FragmentActivity =
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun pick(activity: FragmentActivity, max: Int): Pair<Intent, MutableList<List<LocalMedia>?>> {
        val answers = mutableListOf<List<LocalMedia>?>()
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(max)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    answers.add(result)
                }

                override fun onCancel() {
                    answers.add(null)
                }
            })
        return shadowOf(activity).nextStartedActivityForResult.intent to answers
    }

    @Test
    fun pictureSelectorHandsBackThePickedFiles() {
        val activity = activity()
        val file = File(activity.cacheDir, "a.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val (request, answers) = pick(activity, 1)
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        assertEquals("image/*", request.type)

        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        assertEquals(file.absolutePath, answers.single()!!.single().realPath)
        assertEquals(file.absolutePath, answers.single()!!.single().availablePath)
    }

    @Test
    fun pictureSelectorCopiesContentUrisAndCancels() {
        val activity = activity()
        val uri = Uri.parse("content://media.test/images/7")
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(9, 8, 7)))
        val (request, answers) = pick(activity, 3)
        assertTrue(request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))

        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        val media = answers.single()!!.single()
        assertEquals(uri.toString(), media.path)
        assertEquals(listOf<Byte>(9, 8, 7), File(media.realPath).readBytes().toList())

        val (again, moreAnswers) = pick(activity, 3)
        shadowOf(activity).receiveResult(again, Activity.RESULT_CANCELED, null)
        assertNull(moreAnswers.single())
    }

    @Test
    fun xxPermissionsAsksTheFramework() {
        val activity = activity()
        val results = mutableListOf<String>()
        assertFalse(XXPermissions.isGranted(activity, listOf(Manifest.permission.CAMERA)))
        XXPermissions.with(activity).permission(listOf(Manifest.permission.CAMERA))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    results.add("granted $permissions $allGranted")
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    results.add("denied $permissions")
                }
            })
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        assertEquals(listOf("granted [android.permission.CAMERA] true"), results)
        assertTrue(XXPermissions.isGranted(activity, listOf(Manifest.permission.CAMERA)))
    }

    @Test
    fun datePickerKeepsToItsRangeAndHandsBackTheDate() {
        val activity = activity()
        val picked = mutableListOf<String>()
        val picker = DatePicker(activity)
        picker.setOnDatePickedListener { y, m, d -> picked.add("$y-$m-$d") }
        picker.wheelLayout.setRange(DateEntity.target(2020, 1, 15), DateEntity.target(2020, 3, 10), DateEntity.target(2024, 2, 29))
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The default lies past the end, so the end date is selected.
        assertEquals(listOf("2020-3-10"), picked)
        val back = DateEntity.target(java.util.Date(DateEntity.target(2020, 3, 10).toTimeInMillis()))
        assertEquals(listOf(2020, 3, 10), listOf(back.year, back.month, back.day))
    }

    @Test
    fun itextCallsWriteAOnePagePdfThroughOpenPdf() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val png = File(dir, "receipt.png")
        ImageIO.write(BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB), "png", png)
        val pdf = File(dir, "receipt.pdf")

        val document = Document(PdfDocument(PdfWriter(pdf)))
        document.add(Image(ImageDataFactory.create(png.absolutePath)))
        document.close()

        val reader = com.lowagie.text.pdf.PdfReader(pdf.absolutePath)
        assertEquals(1, reader.numberOfPages)
        reader.close()
    }

    @Test
    fun adLoadsReportNoFillOnTheMainLooper() {
        val activity = activity()
        val events = mutableListOf<String>()
        val splash = ATSplashAd(activity, "splash", null, 5000)
        splash.setAdListener(object : ATSplashAdListener {
            override fun onAdLoaded(isTimeout: Boolean) { events.add("loaded") }
            override fun onAdLoadTimeout() { events.add("timeout") }
            override fun onNoAdError(adError: AdError) { events.add("no ad ${adError.code}") }
            override fun onAdShow(atAdInfo: ATAdInfo) {}
            override fun onAdClick(atAdInfo: ATAdInfo) {}
            override fun onAdDismiss(atAdInfo: ATAdInfo, extraInfo: ATSplashAdExtraInfo) {}
        })
        splash.loadAd()
        ATRewardVideoAutoAd.init(activity, arrayOf("reward"), object : ATRewardVideoAutoLoadListener {
            override fun onRewardVideoAutoLoaded(placementId: String) { events.add("reward loaded") }
            override fun onRewardVideoAutoLoadFail(placementId: String, adError: AdError) { events.add("reward failed $placementId") }
        })
        assertTrue(events.isEmpty())

        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("no ad 4001", "reward failed reward"), events)
        assertFalse(splash.isAdReady)
        assertFalse(ATRewardVideoAutoAd.isAdReady("reward"))
    }

    @Test
    fun umengChannelComesFromTheManifestMetaData() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("UMENG_CHANNEL", "huawei") }

        assertEquals("huawei", UMUtils.getChannelByXML(app))
    }
}
