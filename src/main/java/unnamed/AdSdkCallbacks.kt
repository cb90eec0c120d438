/*
 * Fixes the AdConfig start order for an SDK: initAdSdk(context, id) runs initAdNetworks before the
 * no-argument initAdSdk.
 */
package unnamed

/**
 * An ad SDK behind AdConfig: the SDK's networks are set up first, then the SDK itself is started.
 */
interface AdSdkCallbacks : AdConfig {
    fun initAdNetworks(context: BaseApp, adAppId: String)

    fun initAdSdk()

    override fun initAdSdk(context: BaseApp, adAppId: String) {
        initAdNetworks(context, adAppId)
        initAdSdk()
    }
}
