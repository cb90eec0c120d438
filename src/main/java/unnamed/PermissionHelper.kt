/*
 * Checks a permission's state for one activity and opens this app's system settings page, where a
 * permission refused for good can still be granted. shouldShowRequestPermissionRationale is also
 * false before the permission has ever been requested. A permission never asked for therefore also
 * counts as permanently denied, so call the check only after a request.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Permission state of an activity, and the way to the app's system settings. */
class PermissionHelper(private val activity: Activity) {
    /** Refused with "don't ask again": not granted and the system no longer shows a rationale. */
    fun isPermissionPermanentlyDenied(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    companion object {
        @JvmStatic
        fun goToAppSettings(context: Context) {
            // FLAG_ACTIVITY_NEW_TASK lets any Context, not only an Activity, start the screen. The
            // package uri selects this app's details page.
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
