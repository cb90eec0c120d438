/*
 * Starts FragmentAttachActivity with TaxCalcFragment's class name and the calc_type argument.
 */
package unnamed

import android.content.Intent
import androidx.core.os.bundleOf
import com.hftn.base.base.FragmentAttachActivity
import com.bravebex.dzswgrfp.module.tax.TaxFragment

/**
 * Opens the tax-type calculator page for one calc_type, the way ThemeAttrResolver.openTaxCalc
 * does (that file, a copy of library internals, stays out of the build).
 */
object TaxNavigator {
    @JvmStatic
    fun openTaxCalc(fragment: TaxFragment, calcType: Int) {
        // calc_type picks the TaxCalcConfig entry on the opened page.
        val bundle = bundleOf("calc_type" to calcType)
        val intent = Intent(ContextUtils.getContext(fragment), FragmentAttachActivity::class.java)
        bundle.putSerializable("fragmentClass", "com.bravebex.dzswgrfp.module.calc.TaxCalcFragment")
        intent.putExtras(bundle)
        // Passing null options starts the activity with the default transition.
        fragment.startActivity(intent, null)
    }
}
