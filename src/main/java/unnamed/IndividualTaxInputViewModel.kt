package unnamed

import androidx.lifecycle.ViewModel

/** The individual-tax form's view model; the layout binds nothing from it. */
class IndividualTaxInputViewModel : ViewModel()
