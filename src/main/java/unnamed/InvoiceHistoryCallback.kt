/*
 * Turns the gallery export count into a success or failure toast on the history fragment.
 */
package unnamed

import com.bravebex.dzswgrfp.module.invoice.InvoiceHistoryFragment

/**
 * Results for the invoice history page. Kind 1 gets the number of invoices exported to the
 * gallery.
 */
class InvoiceHistoryCallback(private val fragment: InvoiceHistoryFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // A count of 0 or less shows the failure text, and an argument that is not an Int throws
        // ClassCastException.
        val message = if ((arg as Int) > 0) "导出成功" else "导出失败"
        ToastUtil.showToast(fragment, message)
    }
}
