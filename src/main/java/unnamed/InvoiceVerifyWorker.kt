/*
 * Wraps a single verification as a suspend function value that a coroutine launcher can run. The
 * detail fragment's service does the network work and returns a Result whose failure carries the
 * error text.
 */
package unnamed

import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.invoice.InvoiceDetailFragment

import kotlinx.coroutines.CoroutineScope

/**
 * Verifies the invoice through the fragment's OCR service; the result is the verification message.
 */
class InvoiceVerifyWorker(
    private val fragment: InvoiceDetailFragment,
    private val invoice: Invoice
) : suspend (CoroutineScope) -> Result<String> {
    override suspend fun invoke(scope: CoroutineScope): Result<String> =
        fragment.invoiceOcrService.verifyInvoice(invoice)
}
