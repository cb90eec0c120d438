/*
 * Adapts its parent's string-based recognition to a File and folds any failure into null, so
 * callers see no exception.
 */
package unnamed

import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.data.net.BaiDuOcrApi

import java.io.File
import javax.inject.Inject

/**
 * The OCR service as the single-invoice screen uses it: recognition from a file gives the invoice
 * or null.
 */
class InvoiceOcrRepository @Inject constructor(api: BaiDuOcrApi) : InvoiceOcrService(api) {

    suspend fun recognizeInvoice(file: File): Invoice? = recognizeInvoice(file.path).getOrNull()
}
