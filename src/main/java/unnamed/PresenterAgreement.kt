/*
 * Gives screens that link to the user agreement one shared source for its address.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

/** A screen that links to the user agreement. */
interface PresenterAgreement : LifecycleOwner {
    companion object {
        /** The user agreement's web page. */
        val agreementUrl: String
            get() = WebPage.USER_AGREEMENT.url
    }
}
