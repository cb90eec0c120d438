package unnamed

/** The application, under the name the recognition page reaches it by. */
typealias AppContext2 = BaseApp

/** The running application. */
fun BaseApp.Companion.getInstance(): BaseApp = instance

/** The rewarded-ad gate before a verification: the app's ad config. */
fun BaseApp.getRewardAdManager(): AdConfig = getAdConfig()

/** The ad config as a property. */
val BaseApp.adConfig: AdConfig get() = getAdConfig()
