/*
 * Turns an AnyThink splash ad load into a suspending call that completes through its listener.
 * LoadSplashAdLambda binds an activity and placement id so the load runs with no arguments.
 */
package unnamed

import com.anythink.splashad.api.ATSplashAd
import com.hftn.base.base.BaseSplashActivity
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun loadSplashAd(activity: BaseSplashActivity, id: String): ATSplashAd? = suspendCancellableCoroutine{ cancellableContinuation ->
    val atSplashAd = ATSplashAd(activity, id, null, 5000)
    // The listener holds the continuation, so the call resumes only when that listener resumes it,
    // otherwise staying suspended until cancelled.
    atSplashAd.setAdListener(AdLoadListener(1, cancellableContinuation, atSplashAd))
    atSplashAd.loadAd()
}

/** One platform's load, in the form the splash loader calls. */
class LoadSplashAdLambda(private val activity: BaseSplashActivity, private val id: String) {
    suspend fun run() = loadSplashAd(activity, id)
}
