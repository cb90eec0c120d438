/*
 * Renames an invoice by storing a copy with the new tag through the fragment's invoice DAO, then
 * dismisses the tag dialog on the main thread; InvoiceUpdateCoroutine only forwards to it.
 */
package unnamed

import android.app.AlertDialog

import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.invoice.InvoiceDetailFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun renameInvoice(
    fragment: InvoiceDetailFragment,
    invoice: Invoice,
    tag: String,
    dialog: AlertDialog
) {
    val entity = invoice.copy(tag = tag)
    fragment.invoiceDao.insert(entity)
    // The insert runs on the caller's dispatcher, but the dialog is dismissed on Dispatchers.Main
    // because view work must happen on the main thread.
    withContext(Dispatchers.Main) {
        dialog.dismiss()
    }
}

/** The rename under the name the detail page's tag dialog calls. */
suspend fun InvoiceUpdateCoroutine(fragment: InvoiceDetailFragment, invoice: Invoice, tag: String, dialog: AlertDialog) =
    renameInvoice(fragment, invoice, tag, dialog)
