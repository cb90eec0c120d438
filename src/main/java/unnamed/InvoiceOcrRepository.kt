package unnamed

import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.data.net.BaiDuOcrApi

import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * The OCR service as the single-invoice screen uses it: recognition from a file gives the invoice
 * or null, and verification succeeds only when the records match.
 */
class InvoiceOcrRepository @Inject constructor(api: BaiDuOcrApi) : InvoiceOcrService(api) {

    suspend fun recognizeInvoice(file: File): Invoice? = recognizeInvoice(file.path).getOrNull()

    suspend fun verify(invoice: Invoice): Result<Invoice> = verifyInvoice(invoice).mapCatching { message ->
        if (message != "查验成功发票一致") throw IOException(message.ifBlank { "发票验真未通过" })
        invoice
    }
}
