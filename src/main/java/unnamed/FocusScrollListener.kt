/*
 * Focus listener for invoice editing that acts only when a field gains focus. Kind 0 hands the
 * field to the InvoiceViewHolder's onFieldFocused; any other kind finds the recognition scroll
 * view in the activity's success layout, then posts one runnable at once and another 300 ms later,
 * each given the field and the scroll view.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import com.bravebex.dzswgrfp.module.invoice.InvoiceRecognitionResultActivity

class FocusScrollListener(
    private val target: Any,
    private val editText: EditText,
    private val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                if (hasFocus) {
                    val holder = target as InvoiceViewHolder
                    holder.onFieldFocused(holder.itemView, editText)
                }
            }
            else -> {
                if (hasFocus) {
                    // The !! throws if the success layout has no such scroll view.
                    val scrollView =
                        (target as InvoiceRecognitionResultActivity).binding().layoutSuccess.findViewById<ScrollView>(
                            ResourceIds.recognition_scroll,
                        )!!
                    scrollView.post(CallbackRunnable(7, editText, scrollView))
                    scrollView.postDelayed(InvoiceDelayedScroll(4, target, editText, scrollView), 300L)
                }
            }
        }
    }
}
