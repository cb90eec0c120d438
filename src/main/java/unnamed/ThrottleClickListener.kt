/*
 * Drops repeated clicks on one view within delayMs, storing the time of the last accepted click in
 * the view's tag.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import com.qmuiteam.qmui.R

/** 在 delayMs 时间内忽略同一 View 的重复点击。 */
class ThrottleClickListener(val delayMs: Long, val action: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = SystemClock.uptimeMillis()
        // With no tag yet, last reads as 0.
        val last = view.getTag(R.id.qmui_click_timestamp) as? Long ?: 0L
        // With delayMs 500, clicks at 1000, 1300 and 1600 run, skip and run; a click exactly 500
        // later, at 1500, is also skipped.
        if (now - last > delayMs) {
            // Timestamp changes only on accepted clicks, so rapid taps don't extend the window.
            view.setTag(R.id.qmui_click_timestamp, now)
            action(view)
        }
    }
}
