/*
 * Answers, for each ad placement, whether to show an ad. It combines an override flag in prefs
 * with the placement list that ServicePageConfigRepo holds.
 */
package unnamed

import android.content.Context

/**
 * The per-placement ad switch: an ad shows when the backend delivers its placement and ads are not
 * forced off (forceNoAd, set on the test channel).
 */
class PreferenceStore(private val context: Context, private val serviceConfig: ServicePageConfigRepo) {
    fun shouldShowAd(keyName: String): Boolean {
        if (EncryptedSpUtils.prefs(context).getBoolean("forceNoAd", false)) return false
        // A key missing from the list, or a null is_delivery, gives false.
        return serviceConfig.getConfigList().find { it.key_name == keyName }?.is_delivery == true
    }
}
