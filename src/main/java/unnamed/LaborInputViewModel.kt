package unnamed

import androidx.lifecycle.ViewModel

/** The labour-remuneration form's view model; the layout binds nothing from it. */
class LaborInputViewModel : ViewModel()
