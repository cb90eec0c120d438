/*
 * Reacts to an automatically loaded interstitial by launching LoadCompleteJob in the owner's
 * lifecycle scope, where it waits until the owner is resumed. Load failures are ignored.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import kotlin.jvm.internal.Ref

class InterstitialLoadCallback(private val keepRunning: Ref.BooleanRef,
                               private val lifecycleOwner: LifecycleOwner,
                               private val presenter: AdManager) : ATInterstitialAutoLoadListener {
  override fun onInterstitialAutoLoaded(placementId: String?) {
    // keepRunning is a shared reference, so whoever holds it can stop later loads by setting it to
    // false.
    if (keepRunning.element) {
      lifecycleOwner.lifecycleScope.launchWhenResumed {
        LoadCompleteJob(keepRunning, lifecycleOwner, "YOUR_PLACEMENT_ID", presenter).invoke(this)
      }
    }
  }

  override fun onInterstitialAutoLoadFail(placementId: String?, adError: AdError?) {
  }
}
