package unnamed

import android.widget.Checkable
import com.hftn.base.base.login.BaseLoginActivity

class LoginDialogSelectListener(
    private val dialog: BottomSheetConfig,
    private val activity: BaseLoginActivity,
    private val callback: () -> Unit,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        // Dismiss first, then tick the agreement box so the callback sees it checked.
        dialog.dismiss()
        (activity.agreementCheckable() as Checkable).isChecked = true
        callback()
    }
}
