/*
 * Two-argument callback for the batch invoice recognition screen. Kind 0 puts a recognized invoice
 * into the view model's list at a given position. Any other kind schedules two runnables on the
 * recycler view, one posted at once and one 300 ms later.
 */
package unnamed

import android.view.View
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.invoice.BatchInvoiceRecognitionActivity

class BatchResultActionHandler(
    val activity: BatchInvoiceRecognitionActivity,
    val kind: Int
) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        when (this.kind) {
            0 -> {
                val position = first as Int
                val newInvoice = second as Invoice
                val flowData = activity.viewModel.invoiceListFlow

                // Edits a copy and assigns a new list so the flow gets a new value; an
                // out-of-range position changes nothing.
                val currentList = flowData.value.toMutableList()
                if (position in currentList.indices) {

                    val oldItem = currentList[position]
                    val updatedItem = oldItem.copy(invoice = newInvoice)
                    currentList[position] = updatedItem
                    flowData.value = currentList
                }
            }

            else -> {
                val view = first as View
                val target = second as View
                activity.binding.recyclerView.post(
                    InvoiceDelayedScroll(0, target, view, activity)
                )

                activity.binding.recyclerView.postDelayed(
                    CallbackRunnable(0, activity, target),
                    300L
                )
            }
        }
        return Unit
    }
}
