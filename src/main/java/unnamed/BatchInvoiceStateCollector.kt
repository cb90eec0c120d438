package unnamed

import com.bravebex.dzswgrfp.module.invoice.BatchInvoiceRecognitionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels the handler for an older state as soon as a newer state arrives.
 */
fun BatchInvoiceStateCollector(activity: BatchInvoiceRecognitionActivity): suspend CoroutineScope.() -> Unit = {
    activity.viewModel.uiState.collectLatest(batchInvoiceStateAction(activity))
}

/** The form the batch page launches: the continuation is not used. */
fun BatchInvoiceStateCollector(activity: BatchInvoiceRecognitionActivity, continuation: Any?) =
    BatchInvoiceStateCollector(activity)
