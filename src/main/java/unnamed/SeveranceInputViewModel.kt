/*
 * Checks a computed severance result before opening its result page, and remembers the last result
 * shown until dataChanged clears it.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bravebex.dzswgrfp.module.calc.severance.SeveranceData
import com.bravebex.dzswgrfp.module.calc.severance.SeveranceResultActivity

/** The severance form's view model: opens a result page and keeps that result until the form changes. */
class SeveranceInputViewModel : ViewModel() {
    /** The result last opened, with its mode (true = N+1). */
    val lastResult = MutableLiveData<Pair<SeveranceData, Boolean>?>()

    /** Opens the result page from [view]'s context; a null result (bad input) only shows a toast. */
    fun openResult(view: View, result: SeveranceData?, nPlusOne: Boolean) {
        // A null result stops here, so lastResult keeps its earlier value.
        if (result == null) {
            Toast.makeText(view.context, "请输入有效的工资、工龄和当地平均工资", Toast.LENGTH_SHORT).show()
            return
        }
        lastResult.value = result to nPlusOne
        // The result travels in the intent under KEY_DATA, so SeveranceData must be Parcelable or
        // Serializable for putExtra to accept it.
        view.context.startActivity(
            Intent(view.context, SeveranceResultActivity::class.java).putExtra(SeveranceResultActivity.KEY_DATA, result)
        )
    }

    fun dataChanged() {
        // Clearing to null means no stored result matches the current inputs.
        lastResult.value = null
    }
}
