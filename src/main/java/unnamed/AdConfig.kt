/*
 * Defines the ad hooks the application and the splash screen call. Each hook has a default, so an
 * implementation that overrides nothing shows no ads and lets the splash move straight on. Several
 * hooks only forward: init goes to initAdSdk, showSplashAd to skipSplash and then goNext, and
 * registerAdPages to registerActivityCallbacks. The native and banner names (loadNativeAd, d,
 * showNativeAd) all reach showBannerAd, so overriding a target changes every name that forwards to
 * it. showRewardAd has no body and is the one member every implementation must supply.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bravebex.dzswgrfp.App
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.invoice.Detector
import com.hftn.base.base.BaseSplashActivity
import kotlinx.coroutines.launch

/**
 * The ad configuration the app and the splash talk to. Every hook has a do-nothing default, so an
 * implementation overrides only what its SDK does; the splash hooks default to moving on.
 */
interface AdConfig {
    fun initAdSdk(context: BaseApp, adAppId: String) {}

    /** Called by BaseApp.initSdks once the user has agreed. */
    fun init(context: BaseApp, adAppId: String) = initAdSdk(context, adAppId)

    /** Called by the splash init, after the agreement. */
    fun initialize() {}

    /** The splash is ready: runs the splash ad steps (init, prepare, show) in order. */
    fun onSplashReady(activity: BaseSplashActivity) {
        // The coroutine belongs to the activity's lifecycleScope, so it is cancelled when the
        // splash activity is destroyed.
        activity.lifecycleScope.launch { splashFlow(activity) }
    }

    fun preloadAd(lifecycleOwner: LifecycleOwner, keyName: String) {}

    fun showBannerAd(lifecycleOwner: LifecycleOwner, keyName: String, group: ViewGroup?) {}

    /** The native ad in [group], under the name the history page calls. */
    fun loadNativeAd(lifecycleOwner: LifecycleOwner, keyName: String, group: ViewGroup?) = showBannerAd(lifecycleOwner, keyName, group)

    fun showInterstitialAd(lifecycleOwner: LifecycleOwner, keyName: String) {}

    /**
     * Abstract, with no default to fall back on; the Boolean passed to onReward tells the caller
     * whether the reward was earned.
     */
    fun showRewardAd(lifecycleOwner: LifecycleOwner, keyName: String, onReward: (Boolean) -> Unit)

    /**
     * Verifies the batch (the rewarded verification): the detector checks [batchJson], then
     * [onResult] gets its result and the [invoices] asked for. The app sets no limit on a batch.
     */
    suspend fun detectBatchWithBatchVerifyLimit(invoices: List<Invoice>, batchJson: String, onResult: (Result<List<Invoice>>, List<Invoice>) -> Unit) =
        onResult(Detector.instance.detect(batchJson), invoices)

    fun preloadSplashAd(baseSplashActivity: BaseSplashActivity) {}

    /**
     * With the defaults, the splash ad is skipped at once: showSplashAd calls skipSplash, which
     * calls goNext on the activity.
     */
    fun showSplashAd(baseSplashActivity: BaseSplashActivity) = skipSplash(baseSplashActivity)

    fun skipSplash(baseSplashActivity: BaseSplashActivity) = baseSplashActivity.goNext()

    fun finishSplash(baseSplashActivity: BaseSplashActivity) = baseSplashActivity.finish()

    fun registerActivityCallbacks(app: App, list: Set<Class<*>>, matchCallback: MultiActionFunction) {}

    fun registerAdPages(app: App, list: Set<Class<*>>, matchCallback: MultiActionFunction) =
        registerActivityCallbacks(app, list, matchCallback)

    fun release() {}
}

/** The interstitial, banner and native calls under the names their callers use. */
fun AdConfig.h(lifecycleOwner: LifecycleOwner, keyName: String) = showInterstitialAd(lifecycleOwner, keyName)
fun AdConfig.d(lifecycleOwner: LifecycleOwner, keyName: String, group: ViewGroup?) = showBannerAd(lifecycleOwner, keyName, group)
fun AdConfig.showNativeAd(lifecycleOwner: LifecycleOwner, keyName: String, group: ViewGroup?) = showBannerAd(lifecycleOwner, keyName, group)
