package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.bravebex.dzswgrfp.data.db.entity.Invoice

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * The invoice edit form. The page argument "invoice" is kept as the original; the form edits a
 * copy, so the two differ once a field has changed.
 */
@HiltViewModel
class InvoiceEditViewModel @Inject constructor(savedStateHandle: SavedStateHandle, val dao: InvoiceDao) : ViewModel() {
    val originalInvoiceLiveData: MutableLiveData<Invoice> = savedStateHandle.getLiveData("invoice")

    val invoiceLiveData = MutableLiveData<Invoice>(originalInvoiceLiveData.value?.copy())

    /** The edited invoice, under the name the form and the date picker use. */
    @JvmField val invoice: MutableLiveData<Invoice> = invoiceLiveData
}
