/*
 * Fetches a config token and the store configs it selects into the tracker, then sends an upload
 * gated by an encrypted preference flag. A failed fetch is only printed, so the upload still runs,
 * with whatever token the tracker held before.
 */
package unnamed

import com.hftn.base.data.bean.StoreConfigBean
import com.hftn.base.data.bean.StoreUpload

class StoreConfigSync(private val tracker: AdLtvTracker) {

    suspend fun sync() {
        try {
            val activity = tracker.baseApi.configActivity(643, CommonUtils.getApplication().getChannel())
            // Only the first record's id is used; an empty list or null id leaves the stored token
            // and configs unchanged.
            val token = activity.getData().getRecords().firstOrNull()?.getId()
            if (token != null) {
                tracker.configToken = token
                val result = tracker.baseApi.storeConfig(token)
                val records = result.getData().getRecords()
                // A null list keeps the previous configs.
                if (records != null) {
                    tracker.storeConfigs = records
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        // The upload is sent until it has succeeded once
        val sp = EncryptedSpUtils.getPreferences(tracker.context)
        if (sp.getBoolean("store_active", false)) return

        try {
            val payload = StoreUpload(
                null, null, null, 0, null, null, null, 0, 0, tracker.configToken, 1
            )
            tracker.baseApi.storeUpload(payload)
        } catch (t: Throwable) {
            return
        }

        sp.edit().putBoolean("store_active", true).apply()
    }
}

/** The tracker's token and configs, under the names the sync writes them by. */
var AdLtvTracker.configToken: String?
    get() = token
    set(value) { token = value }
var AdLtvTracker.storeConfigs: List<StoreConfigBean>
    get() = configs
    set(value) { configs = value }

/** The sync under the name AdLtvTracker starts it by. */
typealias StoreConfigLoader = StoreConfigSync
/**
 * Lets a StoreConfigLoader instance be called like a function, running sync.
 */
suspend operator fun StoreConfigSync.invoke() = sync()
