package unnamed

import com.bravebex.dzswgrfp.module.invoice.BatchInvoiceRecognitionActivity

/**
 * The button is disabled before the save so it cannot start twice. Both failure paths enable it
 * again and redraw the list, and success closes the screen. A null count shows as 0.
 */
suspend fun BatchInvoiceRecognitionActivity.saveAllInvoices() {
        try {
            binding.btnSaveAll.isEnabled = false
            binding.btnSaveAll.text = "保存中..."

            val result = viewModel.saveInvoices(batchId)

            if (result.isSuccess) {
                val count = result.getOrNull() ?: 0
                UiUtils.showToast(this, "成功保存${count}张发票")
                finish()
            } else {
                val error = result.exceptionOrNull()?.message ?: "保存失败"
                UiUtils.showToast(this, error)
                binding.btnSaveAll.isEnabled = true
                BatchInvoiceRecognitionActivity.refreshResultList(this, viewModel.recognitionResults.value)
            }
        } catch (e: Exception) {
            UiUtils.showToast(this, "保存失败: ${e.message}")
            binding.btnSaveAll.isEnabled = true
            BatchInvoiceRecognitionActivity.refreshResultList(this, viewModel.recognitionResults.value)
        }
    }

/** The toasts, under the name the save step uses. */
typealias UiUtils = ToastUtils

/** The batch is saved under the tag the page shows. */
val BatchInvoiceRecognitionActivity.batchId: String? get() = tagName

/** The batch's states, under the name the save step reads. */
val InvoiceSaveViewModel.recognitionResults get() = invoiceList
