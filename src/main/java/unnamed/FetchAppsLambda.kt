/*
 * Splash-screen helpers that keep an apps list as JSON under the key apps in SharedPreferences.
 * produceApps fetches the list first when nothing is cached, otherwise starts a background
 * refresh, and in both cases then emits 1 and closes the producer channel.
 */
package unnamed

import androidx.core.content.edit
import com.google.gson.Gson
import com.hftn.base.base.BaseSplashActivity
import com.hftn.base.data.bean.Apps
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch

internal suspend fun BaseSplashActivity.fetchAppsIfAbsent() {
    // A failed request gives null, so nothing is written and any cached value is kept.
    val apps: Apps? = runCatching {
        baseApi.apps(
            643
        ).data
    }.getOrNull()
    apps?.let {
        val sp = this.sp()
        sp.edit {
            putString(
                "apps",
                Gson().toJson(it)
            )
        }
    }
}

internal suspend fun BaseSplashActivity.produceApps(
    scope: ProducerScope<Int>,
) {
    val sp = this.sp()
    val cached = sp.getString("apps",null)
    // With a null or empty cache the splash waits for the fetch before emitting; with a cached
    // list it emits at once.
    if (cached.isNullOrEmpty()) {
        fetchAppsIfAbsent()
    } else {
        // Cached list is used; refresh it in the background
        GlobalScope.launch { refreshApps(scope) }
    }
    scope.trySendBlocking(1)
    scope.close()
    scope.awaitClose()
}

/** The background refresh when a cached list exists: the splash producer's fetch. */
internal suspend fun BaseSplashActivity.refreshApps(scope: ProducerScope<Int>) = SplashFlowProducer(scope, this).invokeSuspend()
