/*
 * On each click, opens AppConstants.userAgreementUrl from the fragment through AdUtils.
 */
package unnamed

import android.view.View
import com.bravebex.dzswgrfp.module.MineFragment

class MineFragmentClickListener : View.OnClickListener {
    /**
     * This must be set before the first click, or onClick throws.
     */
    lateinit var fragment: MineFragment
    override fun onClick(v: View) {
        AdUtils.openWebPage(fragment, AppConstants.userAgreementUrl)
    }
}
