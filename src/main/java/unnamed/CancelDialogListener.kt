/*
 * Cancels a coroutine Job when kind is 0, otherwise invokes target as a no-argument lambda, when
 * the dialog is cancelled.
 */
package unnamed

import android.content.DialogInterface
import kotlinx.coroutines.Job

class CancelDialogListener(
    val kind: Int,
    val target: Any
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        when (kind) {
            0 -> (target as Job).cancel()
            else -> (target as () -> Unit).invoke()
        }
    }
}
