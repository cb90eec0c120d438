package unnamed

import androidx.lifecycle.ViewModel

/** The severance form's view model; the layout binds nothing from it. */
class SeveranceInputViewModel : ViewModel()
