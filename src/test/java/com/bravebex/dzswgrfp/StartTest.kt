package com.bravebex.dzswgrfp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.bravebex.dzswgrfp.module.HomeFragment
import com.bravebex.dzswgrfp.module.MainActivity
import com.bravebex.dzswgrfp.module.MineFragment
import com.bravebex.dzswgrfp.module.SplashActivity
import com.hftn.base.base.FragmentAttachActivity
import com.hftn.base.page.FeedbackActivity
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
import org.robolectric.shadows.ShadowDialog
import unnamed.EncryptedSpUtils
import unnamed.ResourceIds

/**
 * The app's start through its launcher: the privacy agreement on the first run, the main screen
 * after agreeing, no agreement on the next launch, the tabs, and back twice to leave.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app: App get() = RuntimeEnvironment.getApplication() as App

    private fun launcherIntent(): Intent =
        app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** Runs the main looper (and lets background work finish) until [done] or the time is up. */
    private fun runUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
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
        val (splash2, next2) = launch(agree = false)
        assertTrue(ShadowDialog.getLatestDialog() === dialogBefore)
        assertEquals(MainActivity::class.java.name, next2!!.component!!.className)
        assertTrue(splash2.isFinishing)
    }

    @Test
    fun disagreeLeaves() {
        val intent = launcherIntent()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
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

    private fun dump(v: android.view.View): String = when (v) {
        is android.widget.TextView -> "[" + v.text + "]"
        is android.view.ViewGroup -> (0 until v.childCount).joinToString("") { dump(v.getChildAt(it)) }
        else -> ""
    }

    @Test
    fun mineFeedbackIsSentToTheBackend() {
        val (_, next) = launch(agree = true)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<RadioButton>(ResourceIds.radio_mine)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.supportFragmentManager.findFragmentByTag("mine")!!
        // 意见反馈 opens the feedback page in the page host.
        val entry = (mine.requireView() as android.view.ViewGroup).getChildAt(2)
        assertEquals("意见反馈", (entry as android.widget.TextView).text.toString())
        entry.performClick()
        val hostIntent = shadowOf(app).nextStartedActivity
        assertEquals(FragmentAttachActivity::class.java.name, hostIntent.component!!.className)
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, hostIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.supportFragmentManager.fragments.single() as FeedbackActivity
        page.requireView().findViewById<android.widget.EditText>(R.id.feedback_content)!!.setText("识别很准")
        page.requireView().findViewById<android.widget.EditText>(R.id.feedback_contact)!!.setText("13800000000")
        page.requireView().findViewById<android.widget.Button>(R.id.feedback_submit)!!.performClick()
        assertEquals("识别很准", page.feedbackViewModel().content.value)
        // The backend is unreachable here, so the page reports the failure and stays open.
        assertTrue(runUntil {
            val dialog = ShadowDialog.getLatestDialog()
            dialog is com.qmuiteam.qmui.widget.dialog.QMUITipDialog &&
                dump(dialog.window!!.decorView).contains("反馈失败，请稍后再试")
        })
        assertFalse(host.isFinishing)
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
