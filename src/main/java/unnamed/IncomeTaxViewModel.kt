/*
 * Keeps the salary form's raw text: the salary as a StateFlow and the six rates as plain strings,
 * each also reachable under an alias. The fragment extension gives IncomeTaxFieldSetter access to
 * the view model.
 */
package unnamed

import android.app.Application
import com.bravebex.dzswgrfp.module.personal.IncomeTaxFragment
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The salary form as typed: the pre-tax monthly salary and the employee's contribution rates in
 * percent, blank for none.
 */
class IncomeTaxViewModel(app: Application) : BaseViewModel(app) {
    val salary = MutableStateFlow("")
    /** The salary, under the name the salary field's text watcher writes. */
    val inputText: MutableStateFlow<String> get() = salary
    var ratePension = ""
    var rateMedical = ""
    var rateUnemployment = ""
    var rateHousing = ""
    var rateInjury = ""
    var rateMaternity = ""

    /** The six rates, under the names the rate fields' setter (IncomeTaxFieldSetter) writes. */
    var firstInput by this::ratePension
    /**
     * Each alias delegates to its backing property, so reading or writing the alias reads or
     * writes that rate.
     */
    var secondInput by this::rateMedical
    var thirdInput by this::rateUnemployment
    var fourthInput by this::rateHousing
    var fifthInput by this::rateInjury
    var sixthInput by this::rateMaternity
}

/** The form's view model, as IncomeTaxFieldSetter reaches it. */
fun IncomeTaxFragment.getViewModel(): IncomeTaxViewModel = viewModel
