package unnamed

import com.bravebex.dzswgrfp.module.invoice.BatchInvoiceRecognitionActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the view model's finished flag; once recognition has ended the tag row is shown.
 */
fun ObserveBatchTask(activity: BatchInvoiceRecognitionActivity, continuation: Any? = null): suspend CoroutineScope.() -> Unit = {
    val onFinished = BatchResultVisibilityLambda(activity)
    activity.viewModel.saving.collect { onFinished(it) }
}
