package unnamed

import com.bravebex.dzswgrfp.module.invoice.BatchInvoiceRecognitionActivity

// isVisible 为 true 时显示 binding.tagItem 并调用 refreshResult()
class BatchResultVisibilityLambda(private val activity: BatchInvoiceRecognitionActivity) {
    suspend operator fun invoke(isVisible: Boolean) {
        // A false value changes nothing; the tag keeps its current visibility.
        if (isVisible) {
            activity.binding.tagItem.visibility = android.view.View.VISIBLE
            activity.refreshResult()
        }
    }
}

/** The tag row's refresh, under the name this lambda calls. */
private fun BatchInvoiceRecognitionActivity.refreshResult() = refreshTagView()
