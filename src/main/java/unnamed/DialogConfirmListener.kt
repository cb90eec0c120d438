/*
 * Dismisses a confirm dialog and may report the choice.
 */
package unnamed

import android.app.Dialog
import android.view.View

/**
 * Button of a confirm dialog: kind 2 only closes it, kind 3 closes it and reports the
 * confirmation to [callback].
 */
class DialogConfirmListener(
    private val kind: Int,
    private val callback: ((Boolean) -> Unit)?,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        // Dismisses first, then calls back; kinds other than 3 never call back, and a null
        // callback is skipped.
        if (kind == 3) callback?.invoke(true)
    }
}
