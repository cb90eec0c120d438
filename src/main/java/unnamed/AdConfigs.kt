/*
 * One shared, unsynchronized map of ad settings keyed by page name, exposed to Java as a static
 * field.
 */
package unnamed

/** Ad settings by key name (page keys such as "reward_ad_verify"); the ad stand-in keeps none. */
object AdConfigs {
    @JvmField
    val configMap: MutableMap<String, String> = HashMap()
}
