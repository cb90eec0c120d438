/*
 * Both kinds act the same: run only dismisses the given dialog.
 */
package unnamed

import android.app.Dialog

/** Dismisses a result dialog when it has been shown long enough (kind 0: rejected, 1: failed). */
class DismissRunnable(private val dialog: Dialog, private val kind: Int) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
