/*
 * Inserts the current invoice of the recognition result screen through its DAO.
 */
package unnamed

import com.bravebex.dzswgrfp.module.invoice.InvoiceRecognitionResultActivity

/** Stores the recognition screen's invoice. */
class SaveInvoiceWorker(private val activity: InvoiceRecognitionResultActivity) {
    suspend fun execute() {
        // Throws NullPointerException when no invoice is set.
        activity.invoiceDao.insert(activity.invoice!!)
    }
}
