/*
 * Returns a cold callback flow whose producer passes its scope to PrivacyDialogCoroutine for the
 * splash activity. Nothing runs until the flow is collected.
 */
package unnamed

import com.hftn.base.base.BaseSplashActivity
import kotlinx.coroutines.flow.callbackFlow

class SplashFlowLambda(private val activity: BaseSplashActivity) {
    suspend operator fun invoke(value: Int) = callbackFlow<Any?> {
        PrivacyDialogCoroutine(activity).invoke(this)
    }
}
