/*
 * Runs the splash start-up steps in a fixed order. First it requests a captcha and tags crash
 * reports with the device id. Then, if no channel is stored yet and the build channel is "huawei",
 * it asks the server for the sub-channel and saves the result. Ad config setup, the Hilt startup
 * repository, a service config refresh and the splash-ready ad callback follow.
 */
package unnamed

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.hftn.base.base.BaseSplashActivity
import com.hftn.base.data.net.BaseApi
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.utils.UMUtils

import dagger.hilt.android.EntryPointAccessors

class SplashInitCoroutine(
    private val activity: BaseSplashActivity,
) {
    suspend fun run() {
        BaseApi.requestCaptcha()
        CrashReport.setDeviceId(activity, BaseApi.deviceId)
        CrashReport.setUserId(BaseApi.deviceId)

        val sp = EncryptedSpUtils.encryptedSp(activity)
        val savedChannel = sp.getString("channel", null)
        // "channel" is written only when isFromHuaweiAds is true. In every other case a later
        // start makes this request again.
        if (savedChannel.isNullOrEmpty()) {
            val channel = UMUtils.getChannelByXML(CommonUtils.application)
            if (channel == "huawei") {
                // A failed request, or data that is not a JsonObject, is swallowed and nothing is
                // saved. The onSuccess block runs outside that guard.
                runCatching {
                    activity.baseApi.subChannel(
                        BaseApi.deviceId,
                        CommonUtils.application.channelCode,
                        643,
                    ).data as JsonObject
                }.onSuccess { info ->
                    EncryptedSpUtils.encryptedSp(activity).edit().apply {
                        if (info.get("isFromHuaweiAds").asBoolean) {
                            putString("channel", "ads")
                        }
                        val campaignId = info.get("campaignId")
                        // A JSON null campaignId leaves sub_channel unset.
                        if (campaignId !is JsonNull) {
                            putString("sub_channel", campaignId.asString)
                        }
                        // apply() writes asynchronously, so the values may reach disk after run
                        // returns.
                        apply()
                    }
                }
            }
        }

        CommonUtils.application.adConfig.initialize()

        // Obtains the repository from the Hilt component; the instance itself is not used here.
        (EntryPointAccessors.fromApplication(activity, AppEntryPoint::class.java) as SingletonComponentImpl)
            .startupRepositoryProvider.get() as StartupRepository

        activity.serviceConfig.refreshConfig(true)
        // Called last, after the config refresh has been triggered.
        activity.iAdConfig.onSplashReady(activity)
    }
}
