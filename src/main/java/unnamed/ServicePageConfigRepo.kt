/*
 * Keeps the backend page-config list in memory, falls back to the copy saved in prefs, and
 * refreshes the list from BaseApi.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hftn.base.data.bean.ServicePageConfig
import com.hftn.base.data.net.BaseApi

/**
 * The backend's page and ad-placement switches for this app and channel. The last list fetched is
 * kept in prefs, so a launch without network still has the previous one.
 */
class ServicePageConfigRepo(private val baseApi: BaseApi, private val context: Context) {

    private var configs: List<ServicePageConfig>? = null

    /**
     * Until a refresh succeeds, each call parses the prefs copy again.
     */
    fun getConfigList(): List<ServicePageConfig> = configs ?: cached()

    private fun cached(): List<ServicePageConfig> {
        val json = EncryptedSpUtils.prefs(context).getString("service_config", null) ?: return emptyList()
        // Unreadable JSON gives an empty list instead of an exception.
        return runCatching<List<ServicePageConfig>> {
            Gson().fromJson(json, object : TypeToken<List<ServicePageConfig>>() {}.type)
        }.getOrNull() ?: emptyList()
    }

    /** Fetches the switches again; with force false a list already loaded is kept. */
    suspend fun refreshConfig(force: Boolean) {
        if (!force && configs != null) return
        // Network and parse errors are swallowed; a failed or unsuccessful reply leaves the memory
        // and prefs copies as they were.
        val result = runCatching { baseApi.pageConfig(643, BaseApp.instance.getChannel()) }.getOrNull()
        val list = result?.takeIf { it.isSuccess }?.data ?: return
        configs = list
        // apply writes the copy to disk asynchronously.
        EncryptedSpUtils.prefs(context).edit().putString("service_config", Gson().toJson(list)).apply()
    }
}
