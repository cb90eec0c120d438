/*
 * Loads one saved invoice by its path as soon as the view model is created, and exposes it twice
 * as LiveData the form observes: an unchanged original and an editable copy. Both are set together
 * on the main thread once the row exists.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.bravebex.dzswgrfp.data.db.AppDatabase
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.data.db.getInvoiceDao

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The invoice edit form. The saved invoice named by the page argument "invoice_path" is read once
 * and kept as the original; the form edits a copy, so the two differ once a field has changed.
 */
@HiltViewModel
class InvoiceEditViewModel @Inject constructor(savedStateHandle: SavedStateHandle, val db: AppDatabase) : ViewModel() {
    val dao: InvoiceDao get() = db.getInvoiceDao()

    val originalInvoiceLiveData = MutableLiveData<Invoice>()

    val invoiceLiveData = MutableLiveData<Invoice>()

    /** The edited invoice, under the name the form and the date picker use. */
    @JvmField val invoice: MutableLiveData<Invoice> = invoiceLiveData

    init {
        // checkNotNull throws IllegalStateException when the argument is absent, so the page must
        // always be opened with it.
        val path: String = checkNotNull(savedStateHandle["invoice_path"])
        viewModelScope.launch {
            // Waits for the first non-null row, so a path with no row yet leaves both LiveData
            // empty instead of failing. Collection stops after that value, so later database
            // changes never overwrite the user's edits.
            val stored = dao.getByPath(path).asFlow().filterNotNull().first()
            originalInvoiceLiveData.value = stored
            // copy() gives a separate instance, so an equals check against the original shows
            // whether the form changed anything.
            invoiceLiveData.value = stored.copy()
        }
    }
}
