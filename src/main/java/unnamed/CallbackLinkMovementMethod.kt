/*
 * Lets a TextView follow clickable spans while passing taps on plain text to an optional callback.
 * Down and up events are handled here, and a span fires only on up. Any other action falls back to
 * LinkMovementMethod's default handling.
 */
package unnamed

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class CallbackLinkMovementMethod(val callback: MappingFunction?) :
    LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP ||
            event.action == MotionEvent.ACTION_DOWN
        ) {
            // Subtracting padding and adding scroll converts the touch into layout coordinates, so
            // the offset lookup finds the character that is actually under the finger.
            val x = (event.x - widget.totalPaddingLeft + widget.scrollX).toInt()
            val y = (event.y - widget.totalPaddingTop + widget.scrollY).toInt()
            // If the view has no layout yet, the event is reported as unhandled.
            val layout: Layout = widget.layout ?: return false
            val link = buffer.getSpans(
                layout.getOffsetForHorizontal(
                    layout.getLineForVertical(y),
                    x.toFloat()
                ),
                layout.getOffsetForHorizontal(
                    layout.getLineForVertical(y),
                    x.toFloat()
                ),
                ClickableSpan::class.java
            )
            // No link under the touch point: hand the tap to the callback instead
            if (link.size == 0) {
                if (event.action == MotionEvent.ACTION_UP) callback?.invoke(widget)
                return true
            } else if (event.action == MotionEvent.ACTION_UP) {
                link[0].onClick(widget)
            }
            return true
        } else {
            return super.onTouchEvent(widget, buffer, event)
        }
    }
}
