/*
 * Reports ad revenue when an interstitial is shown, and ignores every other interstitial event. On
 * each show it resolves the analytics reporter through the application's Hilt entry point, records
 * the eCPM, then reports publisher revenue as a Double.
 */
package unnamed

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoEventListener

import dagger.hilt.android.EntryPointAccessors

class InterstitialAdListener : ATInterstitialAutoEventListener() {
    override fun onInterstitialAdClicked(interstitialAd: ATAdInfo?) {

    }


    override fun onInterstitialAdShow(interstitialAd: ATAdInfo) {
        val channelCodes = BaseApp.channelCodes
        // The reporter is looked up again on each show rather than held in a field.
        val entryPoint = EntryPointAccessors.fromApplication(CommonUtils.getApplication(), AppEntryPoint::class.java)
        val analyticsReporter = entryPoint.analyticsReporter()

        // 记录广告 eCPM 信息
        analyticsReporter.recordAdRevenue(interstitialAd.ecpm)

        analyticsReporter.reportRevenue(interstitialAd.publisherRevenue.toDouble())
    }


    override fun onInterstitialAdClose(interstitialAd: ATAdInfo?) {

    }

    override fun onInterstitialAdVideoStart(interstitialAd: ATAdInfo?) {

    }

    override fun onInterstitialAdVideoEnd(interstitialAd: ATAdInfo?) {

    }

    override fun onInterstitialAdVideoError(adError: AdError?) {

    }
}
