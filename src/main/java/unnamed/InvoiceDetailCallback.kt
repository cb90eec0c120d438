/*
 * A single callback whose option picks the action: 0 starts verifying the fragment's current
 * invoice, 1 reports an export count, and any other value shows the Invoice passed in.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.invoice.InvoiceDetailFragment
import kotlinx.coroutines.launch

class InvoiceDetailCallback(private val fragment: InvoiceDetailFragment, private val option: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (option) {
            0 -> {
                // Does nothing if no invoice is loaded.
                val invoice = fragment.invoice ?: return
                ToastUtil.showToast(fragment, "正在验真...")
                fragment.lifecycleScope.launch { fragment.verifyInvoice(invoice) }
            }
            1 -> {
                // arg must be an Int here; any positive count shows success, and zero or a
                // negative count shows failure.
                val message = if ((arg as Int) > 0) "导出成功" else "导出失败"
                ToastUtil.showToast(fragment, message)
            }
            else -> {
                (arg as Invoice?)?.let { inv ->
                    fragment.invoice = inv
                    fragment.bindInvoice(inv)
                }
            }
        }
    }
}
