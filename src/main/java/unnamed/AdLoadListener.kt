/*
 * Turns AnyThink splash callbacks into coroutine resumptions. A load listener (kind 1) resumes a
 * suspended loader exactly once. A show listener (any other kind) completes a deferred that the
 * next splash step waits on.
 */
package unnamed

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.hftn.base.base.BaseSplashActivity
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.resume

/**
 * Splash listeners of the multi-placement splash. Kind 1 is the load: it resumes the loader with
 * the ad, or with null on no fill or timeout. Kind 0 is the show: it completes when the ad is
 * dismissed or fails, so the next one can follow.
 */
class AdLoadListener(private val kind: Int, private val target: Any, private val ad: ATSplashAd? = null) : AdUtils() {

    @Suppress("UNCHECKED_CAST")
    private fun done(loaded: Boolean) {
        when (kind) {
            // The isActive check stops a second callback, such as a timeout after a load, from
            // resuming the continuation twice, which would throw. The ad it resumes with is the
            // one given at construction, and that parameter defaults to null.
            1 -> (target as CancellableContinuation<ATSplashAd?>).let { if (it.isActive) it.resume(if (loaded) ad else null) }
            else -> (target as CompletableDeferred<Unit>).complete(Unit)
        }
    }

    override fun onAdLoaded(atTopAd: Boolean) {
        // A loaded event means nothing to the show kind, which waits for dismissal or failure.
        if (kind == 1) done(true)
    }

    override fun onNoAdError(adError: AdError?) = done(false)

    override fun onAdLoadTimeout() = done(false)

    override fun onAdDismiss(atAdInfo: ATAdInfo?, atSplashAdExtraInfo: ATSplashAdExtraInfo?) {
        if (kind != 1) done(false)
    }
}

/** The show listener (kind 0) under the name the splash loader gives it; the activity is not used. */
fun SplashAdListener(kind: Int, activity: BaseSplashActivity, deferred: CompletableDeferred<Unit>) = AdLoadListener(kind, deferred)
