/*
 * Forwards a click only when over 500 ms have passed since the last forwarded one; the first click
 * always passes, since lastClickTime starts at 0.
 */
package unnamed

import android.view.View

class DebouncedClickListener(
    private val callBack: () -> Unit,
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > 500) {
            lastClickTime = currentTimeMillis
            callBack()
        }
    }
}
