/*
 * Captures the main looper's thread once, when the object is first used.
 */
package unnamed

import android.os.Looper

object MainThreadHolder {
    @JvmField
    val mainThread: Thread = Looper.getMainLooper()!!.thread
}
