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
