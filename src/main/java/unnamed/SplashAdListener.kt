/*
 * Handles a splash activity's ad callbacks. It shows the loaded ad once the activity is resumed.
 * It finishes the activity when no ad arrives, when loading times out, or when the ad is
 * dismissed.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.hftn.base.base.BaseSplashActivity
import kotlin.jvm.internal.Ref

class SplashAdListener(
  val activity: BaseSplashActivity,
  val splashAdRef: Ref.ObjectRef<*>,
  val hostActivity: BaseSplashActivity,
) : AdUtils() {
  /**
   * isTimeout is ignored, so a late load still shows the ad.
   */
  override fun onAdLoaded(isTimeout: Boolean) {
    activity.lifecycleScope.launchWhenResumed {
      // The reference is read when the activity resumes. Anything other than an ATSplashAd shows
      // nothing and leaves the activity open.
      val ad = splashAdRef.element
      if (ad is ATSplashAd) {
        ad.show(activity, activity.adContainer)
      }
    }
  }

  override fun onNoAdError(error: AdError?) {
    activity.finish()
  }

  override fun onAdDismiss(info: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
    // The ad views are removed from the host's container before the activity finishes.
    hostActivity.adContainer.removeAllViews()
    activity.finish()
  }

  override fun onAdLoadTimeout() {
    activity.finish()
  }
}
