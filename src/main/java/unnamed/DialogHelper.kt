/*
 * Keeps the device id and shows the blocking wait dialog. readDeviceId returns a stored id, and
 * when there is none createDeviceId makes and stores one, treating an empty stored value as
 * absent. The wait dialog is tied to a lifecycle observer that dismisses it.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bravebex.dzswgrfp.databinding.DialogWaitBinding
import java.util.UUID

/**
 * The device id store: the id is made once (from the OAID when the device has one, otherwise a
 * random UUID) and kept in the app's encrypted prefs.
 */
object DialogHelper {
    /** The OAID, once a vendor supplier has delivered it. */
    @JvmField
    var oaid: String? = null

    /**
     * Same as readDeviceId: null while nothing is stored.
     */
    fun getSavedValue(context: Context): String? = readDeviceId(context)

    fun getDefaultValue(): String = ""

    /**
     * An empty stored string is treated like a missing key.
     */
    fun readDeviceId(context: Context): String? =
        EncryptedSpUtils.prefs(context).getString("device_id", null)?.takeIf { it.isNotEmpty() }

    /**
     * Always writes, replacing any stored id, and uses BaseApp.instance as the context, not one
     * passed in.
     */
    fun createDeviceId(): String {
        // A non-empty OAID wins; otherwise a random UUID with its dashes removed, 32 hex
        // characters.
        val id = oaid?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString().replace("-", "")
        EncryptedSpUtils.prefs(BaseApp.instance).edit { putString("device_id", id) }
        return id
    }

    /** The wait dialog (dialog_wait) over [activity]; it goes away at the latest with [owner]. */
    fun showLoading(activity: Activity, owner: LifecycleOwner): Dialog {
        val dialog = Dialog(activity)
        dialog.setContentView(DialogWaitBinding.inflate(activity.layoutInflater).root)
        // Not cancellable, so back presses and outside taps leave it up; only dismiss closes it.
        dialog.setCancelable(false)
        // A transparent window lets only the layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The observer is never removed; destroying the owner dismisses the dialog even if it was
        // already dismissed.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dialog.dismiss()
            }
        })
        dialog.show()
        return dialog
    }

    /**
     * Same as showLoading.
     */
    fun show(activity: Activity, owner: LifecycleOwner): Dialog = showLoading(activity, owner)
}
