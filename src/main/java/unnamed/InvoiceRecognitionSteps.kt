/*
 * Extension functions give the recognition-result activity its recognise and save steps. The
 * activity's OCR repository recognises its current image, and confirming the result runs
 * SaveInvoiceAction. The remaining functions are save steps that work against the activity's
 * invoice DAO and its current invoice.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.invoice.Hilt_InvoiceRecognitionResultActivity
import com.bravebex.dzswgrfp.module.invoice.InvoiceRecognitionResultActivity

/** The OCR the recognition screen was given. */
val InvoiceRecognitionResultActivity.ocrModel: InvoiceOcrRepository
    get() = ocrRepository

/** Recognises the screen's current image. */
suspend fun InvoiceRecognitionResultActivity.runInvoiceRecognition(): Result<Invoice> =
    ocrModel.recognizeInvoice(imagePath)

/** A newly picked image is recognised at once. */
fun InvoiceRecognitionResultActivity.onImageSelected() = startRecognition()

/** The user confirmed the result: save it, then back to the main screen. */
suspend fun onResultConfirmed(activity: InvoiceRecognitionResultActivity) = SaveInvoiceAction(activity).execute()

/** Hands the invoice about to be saved to the save steps. */
fun InvoiceRecognitionResultActivity.beforeInsertInvoice(invoice: Invoice, block: (Invoice) -> Unit) = block(invoice)

/**
 * Drops saved rows of the same invoice (those snapshot returns) that were kept under another image,
 * so the invoice is stored once.
 */
suspend fun InvoiceRecognitionResultActivity.deleteInvoiceIfConflict(snapshot: suspend () -> List<Invoice>) {
    // When the activity holds no invoice, path is null, every snapshot row differs from it, and
    // all of them are deleted.
    val path = invoice?.localPath
    // Rows are deleted one at a time. The row stored under the current image is kept.
    snapshot().filter { it.localPath != path }.forEach { invoiceDao.delete(it) }
}

/**
 * Reads this month's saved count before the save. The app sets no monthly limit, so no row is
 * dropped for it.
 */
suspend fun InvoiceRecognitionResultActivity.deleteInvoiceIfLimitOverflow(invoice: Invoice, monthCount: suspend () -> Int) {
    // monthCount still runs, so any query it wraps executes, but its result decides nothing.
    monthCount()
}

/** Inserts the invoice, replacing the row of the same image, and returns it. */
suspend fun saveOrUpdateExistingInvoice(activity: InvoiceRecognitionResultActivity, invoice: Invoice, verified: Boolean): Invoice {
    // The caller's own invoice object is returned, not a copy read back from the database.
    activity.invoiceDao.insert(invoice)
    return invoice
}

/** Saves the verified invoice; null when it could not be saved. */
suspend fun InvoiceRecognitionResultActivity.saveVerifiedInvoice(current: Invoice, verified: Invoice): Invoice? =
    runCatching { saveOrUpdateExistingInvoice(this, verified, true) }.getOrNull()

/** The page's binding; Kotlin does not see BaseBindingFragment.getBinding() through the Java Hilt base. */
fun <T : ViewDataBinding> Hilt_InvoiceRecognitionResultActivity<T>.getBinding(): T = binding
