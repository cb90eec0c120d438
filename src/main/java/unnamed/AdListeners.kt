/*
 * Supplies the AnyThink callback objects the ad manager passes to the SDK. The rewarded-video load
 * and play listeners end in a single Boolean for the caller. A one-shot job shows an interstitial,
 * a native-ad listener removes its view on failure, and per-network privacy controllers keep each
 * adapter's defaults. The reward path runs RewardLoadCallback for the load, then a show with
 * RewardAdCallback for playback. The interstitial job and its caller share a BooleanRef that
 * prevents a second show.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.network.baidu.BaiduATCustomController
import com.anythink.network.gdt.GDTATCustomController
import com.anythink.network.ks.KSATCustomController
import com.anythink.network.toutiao.TTATCustomController
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// The AnyThink listeners and privacy controllers AdManager hands to the SDK.

/** Rewarded-video events with nothing to do beyond the SDK's own handling. */
open class RewardAdListener : ATRewardVideoAutoEventListener() {
    /**
     * The no-op bodies let RewardAdCallback override only the reward, close and failure events.
     */
    override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {}
    override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo?) {}
    override fun onRewardedVideoAdPlayFailed(adError: AdError?, atAdInfo: ATAdInfo?) {}
    override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {}
    override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo?) {}
    override fun onReward(atAdInfo: ATAdInfo?) {}
}

/**
 * A shown rewarded video: onReward(true) once the reward is earned and the video closed,
 * onReward(false) when it closes without the reward or fails to play.
 */
class RewardAdCallback(private val adManager: AdManager, private val onReward: (Boolean) -> Unit) : RewardAdListener() {
    /**
     * Set by onReward and read at close. It starts false, so a video closed without a reward event
     * reports false; a reward event followed by a close reports true.
     */
    private var rewarded = false

    override fun onReward(atAdInfo: ATAdInfo?) {
        rewarded = true
    }

    override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {
        onReward(rewarded)
    }

    override fun onRewardedVideoAdPlayFailed(adError: AdError?, atAdInfo: ATAdInfo?) {
        // A playback failure reports false at once, whatever rewarded holds.
        onReward(false)
    }
}

/**
 * Auto-load of a rewarded video: once loaded it is shown while the owner is resumed; a failed load
 * gives onReward(false).
 */
class RewardLoadCallback(
    private val lifecycleOwner: LifecycleOwner,
    private val host: LifecycleOwner,
    private val adManager: AdManager,
    private val onReward: (Boolean) -> Unit,
) : ATRewardVideoAutoLoadListener {
    override fun onRewardVideoAutoLoaded(placementId: String) {
        // launchWhenResumed holds the block until lifecycleOwner is at least resumed, so the video
        // is not shown over a page that is not resumed. Each load launches one block.
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            // The activity comes from host, which may differ from the lifecycleOwner that controls
            // the timing.
            ATRewardVideoAutoAd.show(ContextUtils.getActivity(host), placementId, RewardAdCallback(adManager, onReward))
        }
    }

    override fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?) {
        // A failed load ends the flow with false, and no show is attempted.
        onReward(false)
    }
}

/** An interstitial loaded after it was asked for: shown once, while keepRunning is set. */
class LoadCompleteJob(
    private val keepRunning: Ref.BooleanRef,
    private val lifecycleOwner: LifecycleOwner,
    private val placementId: String,
    private val adManager: AdManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both checks must pass: keepRunning is still true and the placement is ready. Otherwise
        // nothing happens and keepRunning keeps its value, so a later invocation can still show
        // the ad.
        if (keepRunning.element && ATInterstitialAutoAd.isAdReady(placementId)) {
            ATInterstitialAutoAd.show(ContextUtils.getActivity(lifecycleOwner), placementId, adManager.interstitialListener)
            // Cleared after showing, so the shared flag stops any later invocation from showing a
            // second interstitial.
            keepRunning.element = false
        }
    }
}

/** A native ad request: the ad view stays in its slot when an ad loads and is removed otherwise. */
class NativeAdLoadListener(
    private val nativeRef: Ref.ObjectRef<ATNative>,
    private val adView: ATNativeAdView,
    private val adManager: AdManager,
    private val owner: LifecycleOwner,
) : ATNativeNetworkListener {
    /**
     * On success nothing changes, because the view already sits in its slot.
     */
    override fun onNativeAdLoaded() {}

    /**
     * The safe cast makes the removal a no-op when the view has no parent or was already removed.
     */
    override fun onNativeAdLoadFail(adError: AdError?) {
        (adView.parent as? ViewGroup)?.removeView(adView)
    }
}

/** The Kuaishou adapter's privacy controller (the adapter's defaults). */
class KsCustomController : KSATCustomController()

/** The Baidu adapter's privacy controller (the adapter's defaults). */
class BaiduCustomController : BaiduATCustomController()

/** The Tencent GDT adapter's privacy controller (the adapter's defaults). */
class GdtCustomController : GDTATCustomController()

/** The Pangle adapter's privacy controller (the adapter's defaults). */
class TtCustomController : TTATCustomController()
