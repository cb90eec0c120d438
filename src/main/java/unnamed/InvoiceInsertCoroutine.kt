/*
 * Inserts the view model's current invoice through its dao; an unset invoiceLiveData throws
 * NullPointerException at the !!.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class InvoiceInsertCoroutine(
    private val viewModel: InvoiceEditViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val invoice = viewModel.invoiceLiveData.value!!
        viewModel.dao.insert(invoice)
    }
}
