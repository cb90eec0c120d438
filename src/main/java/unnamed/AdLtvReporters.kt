/*
 * Two one-shot uploads of ad conversion events to the backend through the tracker's API. Each one
 * writes -1 to its SharedPreferences key only when the upload returns and its response reports
 * success.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import com.hftn.base.data.bean.StoreUpload

/** The backend call behind the ad revenue upload. */
typealias RevenueRepository = AdLtvTracker

/**
 * Reports the ad-show conversion (event 3) to the store config once; afterwards ad_show_times is -1
 * and counting stops.
 */
class AdShowTimesReporter(private val tracker: AdLtvTracker, private val sp: SharedPreferences) {
    suspend fun invoke() {
        runCatching {
            // runCatching turns a thrown network error into a failure, so nothing is written and
            // the key keeps its previous value.
            tracker.baseApi.storeUpload(StoreUpload(null, null, null, 0, null, null, null, 3, 0, tracker.token, 1))
        }.onSuccess { if (it.isSuccess) sp.edit { putInt("ad_show_times", -1) } }
    }
}

/**
 * Reports the ad-LTV conversion (event 6) to the store config once; afterwards ad_ltv is -1 and
 * adding stops.
 */
class AdLtvReporter(private val tracker: AdLtvTracker, private val sp: SharedPreferences) {
    suspend fun invoke() {
        runCatching {
            tracker.baseApi.storeUpload(StoreUpload(null, null, null, 0, null, null, null, 6, 0, tracker.token, 1))
        }.onSuccess { if (it.isSuccess) sp.edit { putFloat("ad_ltv", -1f) } }
    }
}
