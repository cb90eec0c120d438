/*
 * Gives the application and its ad config the extra names that callers use. Every ad-config
 * accessor here returns the same getAdConfig() result, and both companion accessors return the
 * same instance.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

/** The application, under the name the spec page's permission handler reaches it by. */
typealias AppContext = BaseApp

/** The running application. */
fun BaseApp.Companion.getInstance(): BaseApp = instance

/** The rewarded-ad gate before a verification: the app's ad config. */
fun BaseApp.getRewardAdManager(): AdConfig = getAdConfig()

/** The ad config, under the name the spec page reaches it by. */
fun BaseApp.getAdHelper(): AdConfig = getAdConfig()

/**
 * Forwards to showInterstitialAd with the same arguments, as the h extension does.
 */
fun AdConfig.showInterstitial(owner: LifecycleOwner, keyName: String) = showInterstitialAd(owner, keyName)

/** The ad config as a property. */
val BaseApp.adConfig: AdConfig get() = getAdConfig()

/** The running application, as the detail page reaches it. */
fun BaseApp.Companion.get(): BaseApp = instance

/** The ad manager: the app's ad config. */
fun BaseApp.adManager(): AdConfig = getAdConfig()

/** The channel-code table under its getter name. */
fun BaseApp.Companion.getChannelCodes(): Map<String, Int> = channelCodes
