/*
 * Handles the buttons of an invoice detail dialog, chosen by actionType. Case 0 dismisses the
 * dialog and launches InvoiceDeleteLambda for the fragment's invoice on the IO dispatcher in the
 * fragment's lifecycleScope. Any other value dismisses the dialog and refreshes the invoice.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.invoice.InvoiceDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvoiceDeleteClickListener(
    private val dialog: AlertDialog,
    private val fragment: InvoiceDetailFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                dialog.dismiss()
                // With no invoice loaded, the click only closes the dialog.
                val invoice: Invoice = fragment.invoice ?: return
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    InvoiceDeleteLambda(fragment, invoice)
                }
            }
            else -> {
                dialog.dismiss()
                fragment.refreshInvoice()
            }
        }
    }
}
