package unnamed

import androidx.lifecycle.viewModelScope

import com.bravebex.dzswgrfp.module.invoice.InvoiceHistoryFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Confirm button of an invoice history dialog. Kind 5 deletes the selected invoices and clears
 * the selection.
 */
class DialogConfirmAction(private val kind: Int, private val fragment: InvoiceHistoryFragment) : () -> Unit {
    /**
     * Does the same work for every kind.
     */
    override fun invoke() {
        val viewModel = fragment.viewModel
        // The selection is read before it is cleared below; null counts as an empty selection.
        val paths = viewModel.selectedIds.value ?: emptySet()
        // The delete runs on the IO dispatcher in the view model's scope, so it lives on until the
        // view model is cleared, not just the dialog.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            DeleteInvoicesByPathsLambda(viewModel, paths)
        }
        // Cleared right away on the calling thread, without waiting for the delete to finish.
        viewModel.selectedIds.value = emptySet()
    }
}
