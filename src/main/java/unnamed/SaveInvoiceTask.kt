/*
 * Wraps the invoice detail page's save as a suspend function over a CoroutineScope, so it can be
 * passed wherever a launch block is expected.
 */
package unnamed

import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.invoice.InvoiceDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The detail page's save, run as a coroutine block: the invoice goes into the database. */
class SaveInvoiceTask(
    private val fragment: InvoiceDetailFragment,
    private val invoice: Invoice,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.saveInvoice(invoice)
}
