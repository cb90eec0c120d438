/*
 * Fills the AdConfig contract without showing any ads: init, preload, banner and release do
 * nothing, and a reward request succeeds at once. For the splash screen, skipping moves on through
 * goNext while finishing closes the activity.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.hftn.base.base.BaseSplashActivity
import com.bravebex.dzswgrfp.App

class AdSdkAdapter : AdConfig {
    override fun initAdSdk(context: BaseApp, adAppId: String) {
    }

    override fun preloadAd(lifecycleOwner: LifecycleOwner, keyName: String) {
    }

    override fun showBannerAd(lifecycleOwner: LifecycleOwner, keyName: String, group: ViewGroup?) {
    }

    override fun showRewardAd(lifecycleOwner: LifecycleOwner, keyName: String, onReward: (Boolean) -> Unit) {
        // No ad is shown; the reward is granted right away
        onReward(true)
    }

    override fun skipSplash(baseSplashActivity: BaseSplashActivity) {
        baseSplashActivity.goNext()
    }

    override fun finishSplash(baseSplashActivity: BaseSplashActivity) {
        baseSplashActivity.finish()
    }

    override fun registerActivityCallbacks(
        app: App,
        list: Set<Class<*>>,
        matchCallback: MultiActionFunction,
    ) {
        // The dispatcher gets the class set and match callback as given and stays registered on
        // the App, since nothing here unregisters it.
        app.registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher(list, matchCallback))
    }

    override fun release() {

    }
}
