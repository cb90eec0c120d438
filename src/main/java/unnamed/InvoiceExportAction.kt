/*
 * Hands the invoices to BackgroundTask on a new thread, with a callback to the fragment, and
 * returns without waiting.
 */
package unnamed

import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.invoice.InvoiceHistoryFragment

class InvoiceExportAction(
    private val fragment: InvoiceHistoryFragment,
    private val invoices: List<Invoice>
) : () -> Unit {
    override fun invoke() {
        // requireContext throws unless the fragment is attached, so call invoke only while it is.
        val context = fragment.requireContext()
        val handler = InvoiceHistoryCallback(fragment, 1)
        Thread(BackgroundTask(3, invoices, context, handler)).start()
    }
}
