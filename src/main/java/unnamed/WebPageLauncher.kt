/*
 * Maps each of the app's two web pages to its URL from AppConstants and opens it through AdUtils,
 * tied to the caller's lifecycle owner.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

/** The app's web pages. */
enum class WebPage {
    USER_AGREEMENT,
    PRIVACY_POLICY;

    val url: String
        get() = when (this) {
            USER_AGREEMENT -> AppConstants.userAgreementUrl
            PRIVACY_POLICY -> AppConstants.privacyPolicyUrl
        }
}

/** Opens one of the app's web pages in the web page screen. */
object WebPageLauncher {
    fun open(owner: LifecycleOwner, page: WebPage) {
        AdUtils.openWebPage(owner, page.url)
    }
}
