/*
 * Acts either as a window-insets listener that keeps content above the on-screen keyboard or as an
 * accessibility command that sets a side sheet's state. For insets, the bottom padding becomes
 * basePadding plus the IME inset's bottom, the other sides are kept, and the insets are returned
 * unconsumed. perform reuses basePadding as the state value.
 */
package unnamed

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand

import com.google.android.material.sidesheet.SideSheetBehavior
import com.bravebex.dzswgrfp.module.invoice.BatchInvoiceRecognitionActivity
import com.bravebex.dzswgrfp.module.invoice.InvoiceDetailFragment

class InsetsPaddingListener(
    private val owner: Any, private val basePadding: Int, private val kind: Int
) : OnApplyWindowInsetsListener, AccessibilityViewCommand {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Kind 0 pads a BatchInvoiceRecognitionActivity's recycler view, kind 1 pads an
        // InvoiceDetailFragment's content, and any other kind pads owner itself as a View; a
        // mismatched owner throws ClassCastException. For example, basePadding 16 with an IME
        // bottom of 300 gives a bottom padding of 316, and 16 when the keyboard is hidden.
        return when (kind) {
            0 -> {
                val imeBottom = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val binding = (owner as BatchInvoiceRecognitionActivity).binding
                binding.recyclerView.setPadding(binding.recyclerView.paddingLeft, binding.recyclerView.paddingTop, binding.recyclerView.paddingRight, basePadding + imeBottom)
                windowInsets
            }

            1 -> {
                val imeBottom = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val binding = (owner as InvoiceDetailFragment).binding
                binding.content.setPadding(binding.content.paddingLeft, binding.content.paddingTop, binding.content.paddingRight, basePadding + imeBottom)
                windowInsets
            }

            else -> {
                val imeBottom = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                (owner as View).setPadding(owner.paddingLeft, owner.paddingTop, owner.paddingRight, basePadding + imeBottom)
                windowInsets
            }
        }
    }

    /**
     * Always reports the command as handled; owner must be a SideSheetBehavior.
     */
    override fun perform(view: View, args: AccessibilityViewCommand.CommandArguments?): Boolean {
        (owner as SideSheetBehavior<*>).setState(basePadding)
        return true
    }
}
