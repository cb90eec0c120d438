/*
 * Keeps the invoice recognition list and a saving flag as state flows, and writes the successfully
 * recognised invoices to the database. Recognition steps and the batch page write through the
 * internal mutable views, while readers observe the same data through invoiceList, saving or
 * uiState.
 */
package unnamed

import androidx.lifecycle.ViewModel

import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.invoice.RecognitionStatus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class InvoiceSaveViewModel(
    val ocrModel: InvoiceOcrService,
    val invoiceDao: InvoiceDao
) : ViewModel() {

    private val _invoiceListFlow = MutableStateFlow<List<InvoiceState>>(emptyList())
    val invoiceList: StateFlow<List<InvoiceState>> = _invoiceListFlow.asStateFlow()

    private val _saveProgressFlow = MutableStateFlow(false)
    val saving: StateFlow<Boolean> = _saveProgressFlow.asStateFlow()

    // The list and the saving flag as the recognition steps and the batch page write them.
    internal val invoiceListFlow: MutableStateFlow<List<InvoiceState>> get() = _invoiceListFlow
    internal val inSaving: MutableStateFlow<Boolean> get() = _saveProgressFlow
    // The list under the name the batch page collects it by.
    val uiState: StateFlow<List<InvoiceState>> get() = invoiceList

    /**
     * Saves only entries whose status is SUCCESS and that hold an invoice. Each one is copied with
     * tag set to projectName (empty when null) and updateTime set to now. An empty selection
     * throws, and that exception, like any from insert, comes back as Result.failure. For example,
     * 3 successes out of 5 entries give Result.success(3).
     */
    suspend fun saveInvoices(projectName: String?): Result<Int> =
        try {
            val list: List<Invoice> = _invoiceListFlow.value.filter { it.status == RecognitionStatus.SUCCESS && it.invoice != null
            }.map { it.invoice!!.copy(tag = projectName ?: "", updateTime = System.currentTimeMillis()) }
            if (list.isEmpty()) {
                throw Exception("没有可保存的发票")
            }
            invoiceDao.insert(*list.toTypedArray())
            Result.success(list.size)
        } catch (e: Exception) {
            Result.failure(e)
        }
}
