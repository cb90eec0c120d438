/*
 * Reacts to the income-type spinner by saving the position on the form fragment and refreshing its
 * labels and fields.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.bravebex.dzswgrfp.module.calc.individualtax.IndividualTaxInputFragment

/** Stores the picked income type on the form and switches its labels and fields to match. */
class TypeSelectedListener(private val fragment: IndividualTaxInputFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position is stored as the type code, which matches TypeSpinnerAdapter's order.
        fragment.selectedType = position
        fragment.refreshLabelsAndVisibility()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
