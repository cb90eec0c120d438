/*
 * A permission-denied callback in function form.
 */
package unnamed

import android.content.Context

/**
 * A denied permission request (kind 2): a permission denied for good can only be granted in the
 * app's system settings, so those are opened.
 */
class ContextCallback(val kind: Int, val context: Context) : (List<String?>?, Boolean?) -> Unit {
    /**
     * Only a true doNotAskAgain opens settings; null or false does nothing, and the permissions
     * list is not read.
     */
    override fun invoke(permissions: List<String?>?, doNotAskAgain: Boolean?) {
        if (doNotAskAgain == true) PermissionHelper.goToAppSettings(context)
    }
}
