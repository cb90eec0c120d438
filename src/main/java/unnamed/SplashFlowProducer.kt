package unnamed

import com.hftn.base.base.BaseSplashActivity

import kotlinx.coroutines.channels.ProducerScope

class SplashFlowProducer(private val scope: ProducerScope<Int>, private val activity: BaseSplashActivity) {
    suspend fun invokeSuspend() {
        // Suspends until the fetch helper returns. Nothing is sent to the producer scope here.
        FetchAppsLambda.fetchAppsIfAbsent(activity)
    }
}

/** The app-list fetch, as the splash flow calls it. */
object FetchAppsLambda {
    suspend fun fetchAppsIfAbsent(activity: BaseSplashActivity) = activity.fetchAppsIfAbsent()
}
