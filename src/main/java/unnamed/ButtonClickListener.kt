/*
 * Opens PresenterAgreement.agreementUrl through the web page opener on each click, so presenter
 * must be set before the first click.
 */
package unnamed

import android.view.View

/** The web page opener is AdUtils'. */
typealias WebLinkOpener = AdUtils

class ButtonClickListener : View.OnClickListener {
    lateinit var presenter: PresenterAgreement;

    override fun onClick(v: View) {
        WebLinkOpener.openWebPage(presenter, PresenterAgreement.agreementUrl)
    }
}
