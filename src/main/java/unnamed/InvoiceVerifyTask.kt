/*
 * Verifies an invoice on the IO dispatcher through a worker that yields a Result holding a status
 * string, then reports back on the fragment. An exact match with the success status shows a custom
 * dialog with the invoice's code, number, date and amount in words. Any other string, or a failed
 * Result, is shown as a message through the fragment's helper, with a default text when the string
 * is blank or missing.
 */
package unnamed

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.invoice.InvoiceDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InvoiceVerifyTask(
    private val fragment: InvoiceDetailFragment,
    private val invoice: Invoice
) {

    suspend fun execute() {
        val result = withContext(Dispatchers.IO, InvoiceVerifyWorker(fragment, invoice))
        if (result.isSuccess) {
            val code = result.getOrThrow()
            // Only this exact status string counts as success; any other non-blank string from the
            // worker is shown to the user verbatim.
            if (code == "查验成功发票一致") {
                val view = LayoutInflater.from(fragment.requireContext()).inflate(LayoutIds.dialog_verify_success, null)
                val dialog = AlertDialog.Builder(fragment.requireContext())
                    .setView(view)
                    .setCancelable(true)
                    .create()

                dialog.window?.setBackgroundDrawableResource(DrawableIds.bg_dialog)

                view.findViewById<TextView>(ResourceIds.tv_verify_invoice_code)!!.text = invoice.invoiceCode
                view.findViewById<TextView>(ResourceIds.tv_verify_invoice_num)!!.text = invoice.invoiceNum
                view.findViewById<TextView>(ResourceIds.tv_verify_invoice_date)!!.text = invoice.invoiceDate
                view.findViewById<TextView>(ResourceIds.tv_verify_total_amount)!!.text = invoice.amountInWords

                view.findViewById<View>(ResourceIds.btn_confirm)!!.setOnClickListener { dialog.dismiss() }

                dialog.show()

                // The width is set after show(); on a 1080-pixel-wide screen the dialog becomes
                // 918 pixels wide and wraps its height.
                val dialogWindow = dialog.window ?: return
                val width = (fragment.resources.displayMetrics.widthPixels * 0.85).toInt()
                dialogWindow.setLayout(width, android.view.WindowManager.LayoutParams.WRAP_CONTENT)
            } else {
                val msg = if (code.isBlank()) "发票验真未通过" else code
                InvoiceDetailFragment.showMessage(fragment, msg)
            }
        } else {
            // A failed Result whose exception has no message falls back to a generic retry text.
            val msg = result.exceptionOrNull()?.message ?: "验真失败，请稍后重试"
            InvoiceDetailFragment.showMessage(fragment, msg)
        }
    }
}
