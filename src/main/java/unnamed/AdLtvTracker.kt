/*
 * Counts ad shows and accumulates ad revenue in the context's preferences, and launches a reporter
 * once a loaded store config's threshold is reached. The init block loads configs asynchronously
 * on the main scope. Until that finishes, configs is empty and no threshold check can fire. A
 * stored value of -1 for either counter stops that counter from being updated.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import com.hftn.base.data.bean.StoreConfigBean
import com.hftn.base.data.net.BaseApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AdLtvTracker(val baseApi: BaseApi, val context: Context) {

    var token: String? = null
    var configs: List<StoreConfigBean> = emptyList()

    init {
        MainScope().launch { StoreConfigLoader(this@AdLtvTracker).invoke() }
    }

    /**
     * 查找包含指定追踪事件的配置
     *
     * type: 3 广告展示  6 ltv 收益
     */
    fun findConfigByEvent(type: Int): StoreConfigBean? {
        // Returns the first matching config, or null while configs is still empty.
        return configs.firstOrNull { it.containsTrackingEvent(type) }
    }


    fun recordAdRevenue(value: Double) {
        val adShowTimesSp = context.getPreferences()
        val adShowTimes = adShowTimesSp.getInt("ad_show_times", 0)
        if (adShowTimes != -1) {
            val newAdShowTimes = adShowTimes + 1
            adShowTimesSp.edit { putInt("ad_show_times", newAdShowTimes) }

            val config = findConfigByEvent(3)

            if (config != null && newAdShowTimes >= config.ltv_value) {
                // The check is >=, so every call made while the stored count is at or above the
                // threshold launches another reporter.
                GlobalScope.launch { AdShowTimesReporter(this@AdLtvTracker, adShowTimesSp).invoke() }
            }
        }

        val adLtvSp = context.getPreferences()
        val oldValue = adLtvSp.getFloat("ad_ltv", 0f)
        if (oldValue != -1f) {
            // Revenue is divided by 10 before it is added as a float, so a value of 2.5 adds 0.25
            // to ad_ltv.
            val newValue = oldValue + (value / 10).toFloat()
            adLtvSp.edit { putFloat("ad_ltv", newValue) }

            val config = findConfigByEvent(6)

            if (config != null && newValue >= config.ltv_value) {
                GlobalScope.launch { AdLtvReporter(this@AdLtvTracker, adLtvSp).invoke() }
            }
        }
    }

    /**
     * 上报广告收益
     */
    fun reportAdRevenue(value: Double) {
        // Returns at once, and the report runs on GlobalScope, which is not tied to any lifecycle.
        GlobalScope.launch { AdRevenueReporter(value, this@AdLtvTracker).invoke() }
    }

    /** 上报广告收益, under the name the ad listeners call. */
    fun reportRevenue(value: Double) = reportAdRevenue(value)
}
