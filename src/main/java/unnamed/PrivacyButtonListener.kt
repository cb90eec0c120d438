/*
 * Handles the privacy dialog's two buttons, with one instance per button chosen by kind, and
 * signals the splash through a producer scope.
 */
package unnamed

import android.content.DialogInterface
import androidx.core.content.edit
import com.hftn.base.base.BaseSplashActivity
import kotlinx.coroutines.channels.ProducerScope

/**
 * The privacy dialog's buttons. Agree (kind 1) stores READ_AND_AGREE, starts the SDKs and lets the
 * splash go on; disagree (kind 0) leaves the app.
 */
class PrivacyButtonListener(
    private val activity: BaseSplashActivity,
    private val scope: ProducerScope<Unit>,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            1 -> {
                EncryptedSpUtils.defaultPrefs(activity).edit { putBoolean("READ_AND_AGREE", true) }
                (activity.application as SdkInitializer).initSdks()
                // Sending and then closing ends the flow the splash waits on, and this happens
                // only after the flag is stored and the SDKs are started.
                scope.trySend(Unit)
                scope.close()
            }
            else -> activity.leave()
        }
    }
}
