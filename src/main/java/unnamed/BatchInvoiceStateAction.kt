/*
 * Turns each emitted batch state into a redraw of the recognition page: the returned suspend
 * lambda passes the list to refreshResultList, which updates the cards and then the save-all
 * button.
 */
package unnamed

import com.bravebex.dzswgrfp.module.invoice.BatchInvoiceRecognitionActivity

/**
 * Shows each new state of the batch: the cards, and the save-all button for the successes.
 */
fun batchInvoiceStateAction(activity: BatchInvoiceRecognitionActivity): suspend (List<InvoiceState>) -> Unit = { list ->
    BatchInvoiceRecognitionActivity.refreshResultList(activity, list)
}

/** Redraws the batch's cards and its save-all button from [list]. */
fun BatchInvoiceRecognitionActivity.Companion.refreshResultList(activity: BatchInvoiceRecognitionActivity, list: List<InvoiceState>) {
    activity.adapter.submitList(list)
    // The button is recomputed from the same list on every state, so it tracks the cards.
    updateSaveAllButton(activity, list)
}
