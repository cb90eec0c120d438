/*
 * Handles results from the age calculator's two pickers: kind 0 casts the value to DateEntity and
 * shows it as year-month without padding (e.g. 2024-3); any other kind treats it as an index into
 * genderItems for the gender row, and a value of the wrong type throws ClassCastException.
 */
package unnamed

import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.bravebex.dzswgrfp.module.agecalc.AgeCalcInputActivity

class AgeInputPickerCallback(
    private val activity: AgeCalcInputActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val date = value as DateEntity
                (activity.binding().selectYearMonth.rightView as TextView).text = "${date.year}-${date.month}"
            }
            else -> {
                val index = value as Int
                (activity.binding().selectGender.rightView as TextView).text = activity.pickerData().genderItems[index]
            }
        }
    }
}

/** The picker's choices (men, and women by their former retirement age), under the name read here. */
val SelectionViewModel.genderItems get() = occupationTypes
