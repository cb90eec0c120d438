package unnamed

import com.anythink.splashad.api.ATSplashAd
import com.hftn.base.base.BaseSplashActivity

import kotlin.jvm.internal.Ref

class SplashAdShowLambda(private val splashAd: Ref.ObjectRef<ATSplashAd>, private val activity: BaseSplashActivity) {

    // The form the splash loader calls: the ad itself, then run.
    constructor(ad: ATSplashAd, activity: BaseSplashActivity) : this(Ref.ObjectRef<ATSplashAd>().also { it.element = ad }, activity)

    fun run() = invokeSuspend()

    fun invokeSuspend() {
        // Does nothing while the ad reference is unset.
        splashAd.element?.show(activity, activity.splashContainer())
    }
}
