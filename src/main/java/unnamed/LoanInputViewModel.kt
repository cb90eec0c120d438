package unnamed

import androidx.lifecycle.ViewModel

/** The housing-fund loan form's view model; the layout binds nothing from it. */
class LoanInputViewModel : ViewModel()
