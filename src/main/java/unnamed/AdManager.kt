/*
 * Implements AdSdkCallbacks on top of ATSDK: it starts and configures the SDK, sets up the
 * mediated networks, and shows splash, native banner, interstitial and rewarded ads. Banner,
 * interstitial and reward requests are gated by isSwitchEnabled, which asks the preference store
 * reached through the Hilt entry point. For interstitial and reward ads, an ad that is already
 * ready is shown at once. Otherwise the auto-ad is initialised with a load callback that receives
 * the owner and this manager. ATSDK.init itself runs in initAdNetworks, with the app id passed in.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.anythink.core.api.ATSDK
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.network.baidu.BaiduATInitManager
import com.anythink.network.gdt.GDTATInitManager
import com.anythink.network.ks.KSATInitManager
import com.anythink.network.toutiao.TTATInitManager
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.splashad.api.ATSplashAd
import com.baidu.mobads.sdk.api.BDAdConfig
import com.hftn.base.base.BaseSplashActivity
import com.bravebex.dzswgrfp.App
import dagger.hilt.android.EntryPointAccessors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class AdManager : AdSdkCallbacks {
    val workerPool = AdProvider(9)
    val interstitialListener = InterstitialAdListener()
    val rewardListener = RewardAdListener()

    override fun initAdSdk() {
        val app = BaseApp.instance
        // Debug mode comes from the Hilt entry point and drives both SDK network logging and the
        // integration check, which runs only when it is true.
        val isDebug = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).isDebugMode()
        ATSDK.start()
        ATSDK.setChannel(app.getChannel())
        // The sub channel is optional: it is read from encrypted preferences and set only when the
        // stored value is non-null.
        EncryptedSpUtils.prefs(app).getString("sub_channel", null)?.let {
            ATSDK.setSubChannel(it)
        }
        ATSDK.setNetworkLogDebug(isDebug)
        if (isDebug) ATSDK.integrationChecking(app)
    }

    override fun registerActivityCallbacks(app: App, excludeList: Set<Class<*>>, matchCallback: AdMatchCallback) {
        app.registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher(excludeList, matchCallback))
    }

    override fun initAdNetworks(context: BaseApp, adAppId: String) {
        // The denied device-info fields are registered before ATSDK.init, so the restriction is
        // already set when init runs.
        ATSDK.deniedUploadDeviceInfo("mac", "imsi", "imei", "ip_v4")
        // Each network's init manager gets its custom controller, and Baidu also gets its config
        // builder, around the single ATSDK.init call.
        KSATInitManager.getInstance().setKSATCustomController(KsCustomController())
        ATSDK.init(context, adAppId, "YOUR_ANYTHINK_APP_KEY")
        BaiduATInitManager.getInstance().setBDAdConfigBuilder(
            BDAdConfig.Builder().apply {
                putExtraParam("pk_change_rc", "false")
                putExtraParam("mi_market_rc", "false")
            }
        )
        BaiduATInitManager.getInstance().setBaiduATCustomController(BaiduCustomController())
        GDTATInitManager.getInstance().setGDTATCustomController(GdtCustomController())
        TTATInitManager.getInstance().setTtCustomController(TtCustomController())
    }

    override fun preloadSplashAd(baseSplashActivity: BaseSplashActivity) {
        // Loading runs in the activity's lifecycleScope, so it is cancelled if the activity is
        // destroyed first.
        baseSplashActivity.lifecycleScope.launch {
            SplashAdLoader(baseSplashActivity).load()
        }
    }

    override fun showSplashAd(baseSplashActivity: BaseSplashActivity) {
        // With no ad code ids there is nothing to request, so the splash activity finishes at
        // once; otherwise only the first id is used.
        if (baseSplashActivity.adCodeIds().isEmpty()) {
            baseSplashActivity.finish()
            return
        }
        // The listener reads the ad back through this holder once it is created
        val adRef = Ref.ObjectRef<ATSplashAd>()
        val ad = ATSplashAd(
            baseSplashActivity,
            baseSplashActivity.adCodeIds()[0],
            SplashAdListener(baseSplashActivity, adRef, baseSplashActivity),
            5000
        )
        val metrics = baseSplashActivity.resources.displayMetrics
        // Local extras pass the full screen size in pixels, for example 1080 by 2340 on such a
        // display.
        ad.setLocalExtra(
            mapOf(
                "key_width" to metrics.widthPixels,
                "key_height" to metrics.heightPixels
            )
        )
        // An ad that is already ready is shown into adContainer() straight away; otherwise
        // loadAd() starts a request.
        adRef.element = ad
        if (ad.isAdReady()) {
            adRef.element.show(baseSplashActivity, baseSplashActivity.adContainer())
        } else {
            adRef.element.loadAd()
        }
    }

    override fun showBannerAd(lifecycleOwner: LifecycleOwner, keyName: String, container: ViewGroup?) {
        val adCodeId = "YOUR_NATIVE_PLACEMENT_ID"
        if (!isSwitchEnabled(keyName)) return
        // launchWhenResumed holds the native ad load until the owner is at least resumed.
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            NativeAdLoadCoroutine(container, lifecycleOwner, adCodeId, this@AdManager).invoke(this)
        }
    }

    override fun showInterstitialAd(lifecycleOwner: LifecycleOwner, keyName: String) {
        val adCodeId = "YOUR_INTERSTITIAL_PLACEMENT_ID"
        if (!isSwitchEnabled(keyName)) return
        // The width hint is two thirds of the screen width using integer math; for example, 1080
        // px gives 1080 * 2 / 3 = 720.
        ATInterstitialAutoAd.setLocalExtra(
            adCodeId,
            mapOf(
                "key_width" to ContextUtils.getContext(lifecycleOwner)
                    .resources.displayMetrics.widthPixels * 2 / 3
            )
        )
        if (ATInterstitialAutoAd.isAdReady(adCodeId)) {
            ATInterstitialAutoAd.show(
                ContextUtils.getActivity(lifecycleOwner),
                adCodeId,
                interstitialListener
            )
        } else {
            // keepRunning is a mutable flag shared with InterstitialLoadCallback, and it starts
            // out true.
            val keepRunning = Ref.BooleanRef()
            keepRunning.element = true
            ATInterstitialAutoAd.init(
                ContextUtils.getActivity(lifecycleOwner),
                arrayOf(adCodeId),
                InterstitialLoadCallback(keepRunning, lifecycleOwner, this)
            )
        }
    }

    override fun showRewardAd(
        lifecycleOwner: LifecycleOwner,
        keyName: String,
        onReward: (Boolean) -> Unit
    ) {
        val adCodeId = "YOUR_REWARD_PLACEMENT_ID"
        // When ads are switched off, the reward is granted at once with true, so callers still get
        // their callback.
        if (!isSwitchEnabled(keyName)) {
            onReward(true)
            return
        }
        if (ATRewardVideoAutoAd.isAdReady(adCodeId)) {
            ATRewardVideoAutoAd.show(
                ContextUtils.getActivity(lifecycleOwner),
                adCodeId,
                RewardAdCallback(this, onReward)
            )
        } else {
            // When no ad is cached, init starts loading with the owner's context, and onReward is
            // handed to RewardLoadCallback so it can still be called from that path.
            ATRewardVideoAutoAd.init(
                ContextUtils.getContext(lifecycleOwner),
                arrayOf(adCodeId),
                RewardLoadCallback(
                    lifecycleOwner,
                    lifecycleOwner,
                    this,
                    onReward
                )
            )
        }
    }

    companion object {
        private val TAG: String = AdManager::class.simpleName!!

        // Whether ads are switched on for the given key
        @JvmStatic
        fun isSwitchEnabled(keyName: String): Boolean {
            val application = BaseApp.instance
            // Each call fetches the store afresh through the entry point and defers to
            // shouldShowAd for the key.
            val store = EntryPointAccessors.fromApplication(application, AppEntryPoint::class.java)
                .preferenceStoreProvider.get()
            return store.shouldShowAd(keyName)
        }
    }
}
