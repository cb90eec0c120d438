package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.invoice.RecognitionStatus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class InvoiceSaveViewModel @Inject constructor(
    val ocrModel: InvoiceOcrService,
    val invoiceDao: InvoiceDao
) : ViewModel() {

    internal val invoiceListFlow = MutableStateFlow<List<InvoiceState>>(emptyList())
    val invoiceList: StateFlow<List<InvoiceState>> = invoiceListFlow.asStateFlow()

    internal val _saveProgressFlow = MutableStateFlow(false)
    val saving: StateFlow<Boolean> = _saveProgressFlow.asStateFlow()

    /**
     * Saves only invoices recognised successfully, stamping each with the project name (empty when
     * null) and the current time; returns how many were inserted, or a failure.
     */
    suspend fun saveInvoices(projectName: String?): Result<Int> =
        try {
            val list: List<Invoice> = invoiceListFlow.value.filter { it.status == RecognitionStatus.SUCCESS && it.invoice != null
            }.map { it.invoice!!.copy(tag = projectName ?: "", updateTime = System.currentTimeMillis()) }
            // Nothing to insert is reported as a failure rather than as success with zero.
            if (list.isEmpty()) {
                throw Exception("没有可保存的发票")
            }
            invoiceDao.insert(*list.toTypedArray())
            Result.success(list.size)
        } catch (e: Exception) {
            Result.failure(e)
        }
}
