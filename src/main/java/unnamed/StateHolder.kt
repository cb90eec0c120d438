/*
 * Adapts two lambdas to the permissions library's OnPermissionCallback and closes the hint dialog
 * before either lambda runs.
 */
package unnamed

import android.app.Dialog
import com.hjq.permissions.OnPermissionCallback

/**
 * The result of a permission request (kind 18): the hint dialog closes, then the granted or the
 * denied handler gets the permissions.
 */
class StateHolder(
    val kind: Int,
    private val dialog: Dialog,
    private val granted: Function2<List<String?>?, Boolean?, Unit?>,
    private val denied: Function2<List<String?>?, Boolean?, Unit?>
) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // Dismissing first means the dialog is already gone if the handler throws or opens another
        // screen.
        dialog.dismiss()
        granted.invoke(permissions, allGranted)
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        dialog.dismiss()
        // The handler gets doNotAskAgain, so it can tell a permanent denial apart.
        denied.invoke(permissions, doNotAskAgain)
    }
}
