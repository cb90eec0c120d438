/*
 * On click, dismisses the login bottom sheet, ticks the activity's agreement checkable, then runs
 * the callback, so the callback sees the agreement already checked.
 */
package unnamed

import android.widget.Checkable
import com.hftn.base.base.login.BaseLoginActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class LoginDialogSelectListener(
    private val dialog: QMUIBottomSheet,
    private val activity: BaseLoginActivity,
    private val callback: () -> Unit,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        dialog.dismiss()
        (activity.agreementCheckable() as Checkable).isChecked = true
        callback()
    }
}
