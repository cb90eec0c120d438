/*
 * A Runnable posted to a dialog's content view that resizes it after layout has run.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Run on a dialog's content once it is laid out. Kind 1 widens the content to 85% of the screen
 * width, since a dialog fragment's window wraps its content by default.
 */
class ClassLoadAction(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        // Any other kind does nothing.
        if (kind == 1) {
            // For example, a 1080-pixel-wide screen gives 918 pixels.
            val width = (view.resources.displayMetrics.widthPixels * 0.85).toInt()
            // When the view has no layout params yet, new ones with wrap-content height are made;
            // otherwise only the width of the existing ones changes.
            view.layoutParams = (view.layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
                this.width = width
            }
            view.requestLayout()
        }
    }
}
