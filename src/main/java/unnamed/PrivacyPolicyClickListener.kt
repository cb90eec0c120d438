/*
 * Opens the privacy policy web page from the Mine fragment when the view is tapped.
 */
package unnamed

import android.view.View
import com.bravebex.dzswgrfp.module.MineFragment

class PrivacyPolicyClickListener : View.OnClickListener {
    /**
     * Must be assigned before the first click. Otherwise onClick throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: MineFragment

    override fun onClick(v: View) {
        // Routes through AdUtils with the fragment as host.
        AdUtils.openWebPage(fragment, AppConstants.privacyPolicyUrl)
    }
}
