package unnamed

import androidx.lifecycle.lifecycleScope

import com.bravebex.dzswgrfp.module.invoice.InvoiceRecognitionResultActivity

import kotlinx.coroutines.launch

/**
 * Kinds 0 and 1 receive a list of image paths and use only the first. An empty list does nothing.
 */
class InvoiceResultCallback(
    private val owner: InvoiceRecognitionResultActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val result = p as List<String>
                val v = if (result.isNotEmpty()) {
                    result[0]
                } else {
                    null
                }
                if (v != null) {
                    owner.imagePath = v
                    owner.onImageSelected()
                }
            }
            1 -> {
                val result = p as List<String>
                val v = if (result.isNotEmpty()) {
                    result[0]
                } else {
                    null
                }
                if (v != null) {
                    owner.imagePath = v
                    owner.onImageSelected()
                }
            }
            else -> {
                // Any other kind expects a Boolean. Its value is ignored, and anything else throws
                // ClassCastException.
                p as Boolean
                // This work runs in the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed.
                owner.lifecycleScope.launch {
                    onResultConfirmed(owner)
                }
            }
        }
    }
}
