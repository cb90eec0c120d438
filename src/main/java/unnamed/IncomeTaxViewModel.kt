package unnamed

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The salary form as typed: the pre-tax monthly salary and the employee's contribution rates in
 * percent, blank for none.
 */
class IncomeTaxViewModel(app: Application) : BaseViewModel(app) {
    val salary = MutableStateFlow("")
    var ratePension = ""
    var rateMedical = ""
    var rateUnemployment = ""
    var rateHousing = ""
    var rateInjury = ""
    var rateMaternity = ""
}
