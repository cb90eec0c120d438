package com.bravebex.dzswgrfp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.anythink.nativead.api.ATNativeAdView
import org.robolectric.RuntimeEnvironment
import com.bravebex.dzswgrfp.module.HomeFragment
import com.bravebex.dzswgrfp.module.MainActivity
import com.bravebex.dzswgrfp.module.MineFragment
import com.bravebex.dzswgrfp.module.PageHost
import com.bravebex.dzswgrfp.module.PageHost.runUntil
import com.bravebex.dzswgrfp.module.SplashActivity
import com.bravebex.dzswgrfp.module.invoice.InvoiceEditActivity
import com.google.gson.JsonParser
import com.hftn.base.base.FragmentAttachActivity
import com.hftn.base.page.FeedbackActivity
import com.hftn.base.page.WebActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import unnamed.EncryptedSpUtils
import unnamed.ResourceIds

/**
 * The app's start through its launcher: the privacy agreement on the first run, the main screen
 * after agreeing, no agreement on the next launch, the tabs, and back twice to leave; Mine's web
 * page and feedback, and the ads the backend switches on.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app: App get() = RuntimeEnvironment.getApplication() as App

    private fun launcherIntent(): Intent =
        app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    private var backendBefore: String? = null

    /**
     * Starts the backend stand-in and points the app at it (the app reads the address when it is
     * created, so the tests that call this create it later); returns the file of what it received.
     */
    private fun startBackend(): File {
        val received = File.createTempFile("backend-received", ".jsonl")
        backendBefore = System.getProperty("backend.base.url")
        System.setProperty("backend.received", received.path)
        BackendServer.main(arrayOf("0"))
        return received
    }

    @After
    fun restoreBackend() {
        backendBefore?.let { System.setProperty("backend.base.url", it) }
    }

    /** Launches the splash and returns it with the next started activity, once the splash goes on. */
    private fun launch(agree: Boolean): Pair<SplashActivity, Intent?> {
        val intent = launcherIntent()
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        if (agree) {
            assertTrue("privacy dialog shown", runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val message = dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
            assertTrue(message.contains("《用户服务协议》") && message.contains("《隐私声明》"))
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        var next: Intent? = null
        runUntil { next = shadowOf(app).nextStartedActivity; next != null }
        return splash to next
    }

    @Test
    fun firstRunAgreeThenMainAndSecondRunWithoutDialog() {
        val (splash, next) = launch(agree = true)
        assertTrue(EncryptedSpUtils.defaultPrefs(app).getBoolean("READ_AND_AGREE", false))
        assertNotNull("splash went on", next)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.findViewById<RadioButton>(ResourceIds.radio_home)!!.isChecked)
        assertTrue(main.supportFragmentManager.findFragmentByTag("home") is HomeFragment)

        // Second launch: the agreement is remembered, so no dialog and straight on to the main screen.
        val dialogBefore = ShadowDialog.getLatestDialog()
        val (secondSplash, secondNext) = launch(agree = false)
        assertTrue(ShadowDialog.getLatestDialog() === dialogBefore)
        assertEquals(MainActivity::class.java.name, secondNext!!.component!!.className)
        assertTrue(secondSplash.isFinishing)
    }

    @Test
    fun disagreeLeaves() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()
        assertTrue(runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        runUntil(2_000) { false }
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(EncryptedSpUtils.defaultPrefs(app).getBoolean("READ_AND_AGREE", false))
    }

    @Test
    fun tabsSwitchAndBackTwiceLeaves() {
        val (_, next) = launch(agree = true)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        main.findViewById<RadioButton>(ResourceIds.radio_collect)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val collect = main.supportFragmentManager.findFragmentByTag("collect")!!
        assertTrue(collect.isVisible)
        assertFalse(main.supportFragmentManager.findFragmentByTag("home")!!.isVisible)

        main.findViewById<RadioButton>(ResourceIds.radio_mine)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.supportFragmentManager.findFragmentByTag("mine")
        assertTrue(mine is MineFragment && mine.isVisible)
        assertFalse(collect.isVisible)

        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /** From the launch, the Mine tab's entry at [index], checked by its words. */
    private fun mineEntry(index: Int, words: String): TextView {
        val (_, next) = launch(agree = true)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.findViewById<RadioButton>(ResourceIds.radio_mine)!!.performClick()
        PageHost.idle()
        val entry = (main.supportFragmentManager.findFragmentByTag("mine")!!.requireView() as ViewGroup).getChildAt(index) as TextView
        assertEquals(words, entry.text.toString())
        return entry
    }

    @Test
    fun mineAgreementEntryOpensItsWebPage() {
        mineEntry(0, "用户协议").performClick()
        val (_, page) = PageHost.open<WebActivity>(shadowOf(app).nextStartedActivity)
        val url = System.getProperty("backend.base.url")!!.trimEnd('/') + "/h5/user_agreement.html"
        assertEquals(url, shadowOf(page.requireBinding().webView).lastLoadedUrl)
    }

    /** From the launch, Mine's 意见反馈 entry: the feedback page in the page host, filled in and sent. */
    private fun sendFeedback(): FragmentAttachActivity {
        val entry = mineEntry(2, "意见反馈")
        entry.performClick()
        val (host, page) = PageHost.open<FeedbackActivity>(shadowOf(app).nextStartedActivity)
        page.requireView().findViewById<android.widget.EditText>(R.id.feedback_content)!!.setText("识别很准")
        page.requireView().findViewById<android.widget.EditText>(R.id.feedback_contact)!!.setText("13800000000")
        page.requireView().findViewById<android.widget.Button>(R.id.feedback_submit)!!.performClick()
        return host
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun mineFeedbackIsSentToTheBackend() {
        val received = startBackend()
        val host = sendFeedback()
        // Thanked, then the page closes.
        assertTrue(runUntil { host.isFinishing })
        val sent = received.readLines().map { JsonParser.parseString(it).asJsonObject }
            .single { it["path"].asString == "/api/feedback" }["record"].asJsonObject
        assertEquals("识别很准", sent["content"].asString)
        assertEquals("13800000000", sent["contact"].asString)
    }

    @Test
    fun feedbackToAnUnreachableBackendFailsAndStays() {
        val host = sendFeedback()
        assertTrue(runUntil {
            val dialog = ShadowDialog.getLatestDialog()
            dialog is com.qmuiteam.qmui.widget.dialog.QMUITipDialog &&
                PageHost.find(dialog.window!!.decorView) { it is TextView && it.text.toString() == "反馈失败，请稍后再试" } != null
        })
        // The loading spinner is gone: only the failure tip shows.
        assertEquals(listOf(ShadowDialog.getLatestDialog()), ShadowDialog.getShownDialogs().filter { it.isShowing })
        assertFalse(host.isFinishing)
    }

    /** Opens the edit form, a page of App.kt's native-ad list, and returns what its ad slot was given. */
    private fun nativeAdsAskedFor(): List<View> {
        val added = ArrayList<View>()
        val intent = PageHost.intentFor(InvoiceEditActivity::class.java, "invoice_path" to "/p/none.jpg")
        val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).create().start()
        page.get().findViewById<ViewGroup>(ResourceIds.native_ad_view)!!.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { added += child }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        page.resume()
        PageHost.idle()
        return added
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun listedPageAsksForItsNativeAdOnceTheBackendSwitchesItOn() {
        startBackend()
        // No switches fetched yet: the page asks the ad stand-in for nothing.
        assertTrue(nativeAdsAskedFor().isEmpty())
        // The splash fetches them; the backend delivers native_ad_page on every channel.
        launch(agree = true)
        assertTrue(nativeAdsAskedFor().single() is ATNativeAdView)
    }

    @Test
    fun testChannelAsksForTheChannelConfigFirst() {
        // A test-channel build: the channel dialog comes before the privacy agreement.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("UMENG_CHANNEL", "test")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()
        assertTrue(runUntil { splash.supportFragmentManager.findFragmentByTag("ChannelConfigDialog") != null })
        val dialog = splash.supportFragmentManager.findFragmentByTag("ChannelConfigDialog") as unnamed.ChannelConfigDialog
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() !is AlertDialog)
        dialog.binding.channelGroup.check(R.id.channel_vivo)
        dialog.binding.auditingGroup.check(R.id.auditing_2)
        dialog.binding.confirm.performClick()
        assertTrue(runUntil { ShadowDialog.getLatestDialog() is AlertDialog })
        val sp = EncryptedSpUtils.encryptedSp(app)
        assertEquals("vivo", sp.getString("channel", null))
        assertTrue(sp.getBoolean("forceNoAd", false))
        assertEquals("vivo", app.getChannel())
    }
}
