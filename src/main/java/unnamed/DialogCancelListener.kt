/*
 * A click listener bound to one dialog instance; the clicked view is ignored.
 */
package unnamed

import android.app.Dialog
import android.view.View

/**
 * A dialog's cancel button: closes the dialog. kind only tells the dialogs apart.
 */
class DialogCancelListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
