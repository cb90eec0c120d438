package unnamed

import com.bravebex.dzswgrfp.module.invoice.BatchInvoiceRecognitionActivity

/**
 * Shows each new state of the batch: the cards, and the save-all button for the successes.
 */
fun batchInvoiceStateAction(activity: BatchInvoiceRecognitionActivity): suspend (List<InvoiceState>) -> Unit = { list ->
    activity.adapter.submitList(list)
    BatchInvoiceRecognitionActivity.updateSaveAllButton(activity, list)
}
