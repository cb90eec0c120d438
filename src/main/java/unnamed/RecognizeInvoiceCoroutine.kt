/*
 * Runs the OCR model's recognition on the activity's invoice, throwing NullPointerException if
 * invoice is null.
 */
package unnamed

import com.bravebex.dzswgrfp.module.invoice.InvoiceRecognitionResultActivity
import kotlinx.coroutines.coroutineScope

suspend fun InvoiceRecognitionResultActivity.recognizeInvoice() = coroutineScope {
    ocrModel.recognize(invoice!!)
}
