/*
 * A caller shows the explanation dialog before asking the system. 确定 runs the request callback; 取消
 * runs the deny callback, where a caller can store the current time under a key. isDeniedRecently
 * reads that time back, so the caller can skip asking again within the window.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.bravebex.dzswgrfp.databinding.DialogPermissionBinding

/**
 * The explanation shown before a permission request, and the record of recent refusals (in the
 * plain prefs file permission_prefs, as milliseconds).
 */
object PermissionUtils {
    /** A refusal is "recent" for 48 hours; during that time the app does not ask again. */
    private const val RECENT_MILLIS = 48 * 60 * 60 * 1000L

    fun isDeniedRecently(activity: Activity, key: String): Boolean {
        // An absent key reads as 0, meaning never refused.
        val time = activity.getSharedPreferences("permission_prefs", Context.MODE_PRIVATE).getLong(key, 0L)
        // Example: a refusal 47 hours ago gives true and one 49 hours ago gives false. A clock
        // moved backwards makes the difference negative, which also counts as recent.
        return time != 0L && System.currentTimeMillis() - time < RECENT_MILLIS
    }

    /** 权限申请: names the permission and what it is for; 确定 asks the system, 取消 records a refusal. */
    fun showPermissionDialog(
        activity: Activity,
        name: String,
        purpose: String,
        onRequest: () -> Unit,
        onDeny: () -> Unit,
    ) {
        val binding = DialogPermissionBinding.inflate(activity.layoutInflater)
        binding.tvMessage.text = "需要获取${name}权限，用于${purpose}功能。"
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        // The dialog cannot be cancelled, so back presses and outside taps do nothing. Only the
        // two buttons close it, and each runs exactly one callback.
        dialog.setCancelable(false)
        binding.btnConfirm.setOnClickListener {
            // The dialog is dismissed before the callback runs, so it is gone before any system
            // request appears.
            dialog.dismiss()
            onRequest()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            onDeny()
        }
        dialog.show()
        // The width is set after show(), once the window exists. For example, 80% of a
        // 1080-pixel-wide screen is 864 pixels, and the height follows the content.
        dialog.window?.setLayout((activity.resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
