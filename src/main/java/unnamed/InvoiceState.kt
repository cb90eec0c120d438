/*
 * Holds an image URI with its recognition status, plus an optional invoice or error message.
 */
package unnamed

import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.invoice.RecognitionStatus

data class InvoiceState(
    val imageUri: String,
    val status: RecognitionStatus,
    val invoice: Invoice? = null,
    val errorMessage: String? = null
)
