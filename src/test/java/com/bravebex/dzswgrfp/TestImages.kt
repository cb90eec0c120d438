package com.bravebex.dzswgrfp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A small JPEG photo in the app's cache, standing for a picture taken or picked. */
fun testPhoto(context: Context, name: String, color: Int = Color.rgb(200, 180, 160), width: Int = 320, height: Int = 200): String {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(color)
    val file = File(context.cacheDir, name)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return file.absolutePath
}

/** Runs the main looper (and lets background work go on) until [done] or the time is up. */
fun runUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        if (done()) return true
        Thread.sleep(10)
    }
    return done()
}

/** Opens page [fragmentClass] the app's way (FragmentAttachActivity) with [extras] as its arguments. */
fun openPage(fragmentClass: String, vararg extras: Pair<String, Any?>): com.hftn.base.base.FragmentAttachActivity {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    val bundle = androidx.core.os.bundleOf(*extras)
    bundle.putSerializable("fragmentClass", fragmentClass)
    val intent = android.content.Intent(app, com.hftn.base.base.FragmentAttachActivity::class.java).putExtras(bundle)
    return openPage(intent)
}

/** Opens the page an app intent names (as FragmentAttachActivity would be started with it). */
fun openPage(intent: android.content.Intent): com.hftn.base.base.FragmentAttachActivity {
    val activity = org.robolectric.Robolectric.buildActivity(com.hftn.base.base.FragmentAttachActivity::class.java, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** The page shown by a FragmentAttachActivity. */
@Suppress("UNCHECKED_CAST")
fun <F : androidx.fragment.app.Fragment> com.hftn.base.base.FragmentAttachActivity.page(): F =
    supportFragmentManager.findFragmentById(android.R.id.content) as F

/** The first view under [root] showing [text]. */
fun viewWithText(root: android.view.View, text: String): android.view.View? {
    if (root is android.widget.TextView && root.text.toString() == text) return root
    if (root is android.view.ViewGroup) {
        for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
    }
    return null
}
