package unnamed

import androidx.lifecycle.ViewModel

/** The year-end bonus form's view model; the layout binds nothing from it. */
class YearBonusInputViewModel : ViewModel()
