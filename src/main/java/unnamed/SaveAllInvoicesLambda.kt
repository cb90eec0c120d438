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

            val result = viewModel.saveInvoices(tagName)

            if (result.isSuccess) {
                val count = result.getOrNull() ?: 0
                ToastUtils.showToast(this, "成功保存${count}张发票")
                finish()
            } else {
                val error = result.exceptionOrNull()?.message ?: "保存失败"
                ToastUtils.showToast(this, error)
                binding.btnSaveAll.isEnabled = true
                BatchInvoiceRecognitionActivity.updateSaveAllButton(this, viewModel.invoiceList.value)
            }
        } catch (e: Exception) {
            ToastUtils.showToast(this, "保存失败: ${e.message}")
            binding.btnSaveAll.isEnabled = true
            BatchInvoiceRecognitionActivity.updateSaveAllButton(this, viewModel.invoiceList.value)
        }
    }
