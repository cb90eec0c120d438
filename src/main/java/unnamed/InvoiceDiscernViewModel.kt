/*
 * A single observable value lets the discern page react once the kind of the chosen file is known.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the discern page: 0 while the file is being read, then 1 for an image or 2 for a PDF.
 */
class InvoiceDiscernViewModel : ViewModel() {
    val type = MutableLiveData<Int>()
}
