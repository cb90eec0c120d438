/*
 * Loads splash ads from all enabled platforms concurrently, then shows the loaded ones one by one
 * while the activity is resumed, and finishes the splash once the loop over them ends.
 */
package unnamed

import androidx.lifecycle.whenResumed
import com.hftn.base.base.BaseSplashActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class SplashAdLoader(private val activity: BaseSplashActivity) {

    suspend fun load() = coroutineScope {

        // The index passed to isSplashAdEnabled is the platform's position in getSplashAdIds.
        val platforms = activity.getSplashAdIds().filterIndexed { index, _ ->
            activity.isSplashAdEnabled(index)
        }

        // If any load throws, the whole scope fails and the other loads are cancelled; null
        // results are dropped.
        val adList = platforms.map { platform ->
            async { LoadSplashAdLambda(activity, platform).run() }
        }.awaitAll().filterNotNull()

        // Ads are shown one after another; each waits until its listener completes the deferred
        for (ad in adList) {
            val deferred = CompletableDeferred<Unit>()

            ad.setAdListener(SplashAdListener(0, activity, deferred))

            activity.getSplashContainer().removeAllViews()

            activity.lifecycle.whenResumed { SplashAdShowLambda(ad, activity).run() }

            deferred.await()
        }
        // With no ad loaded, the loop is skipped and the splash finishes at once.
        activity.finishSplash()
    }
}
