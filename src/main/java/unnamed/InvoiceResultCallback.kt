/*
 * A single callback class whose kind, fixed at construction, decides how its argument is read.
 * Kinds 0 and 1 both take a list of image paths and hand the first one to the activity. Any other
 * kind treats the argument as a Boolean and launches onResultConfirmed in the activity's lifecycle
 * scope, which cancels the launched coroutine when the activity is destroyed.
 */
package unnamed

import androidx.lifecycle.lifecycleScope

import com.bravebex.dzswgrfp.module.invoice.InvoiceRecognitionResultActivity

import kotlinx.coroutines.launch

class InvoiceResultCallback(
    private val owner: InvoiceRecognitionResultActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // The cast is unchecked; an empty list leaves imagePath unchanged and skips
                // onImageSelected.
                val result = arg as List<String>
                val path = if (result.isNotEmpty()) {
                    result[0]
                } else {
                    null
                }
                if (path != null) {
                    // imagePath is set before onImageSelected is called, so the activity already
                    // holds the new path when it handles the selection.
                    owner.imagePath = path
                    owner.onImageSelected()
                }
            }
            1 -> {
                val result = arg as List<String>
                val path = if (result.isNotEmpty()) {
                    result[0]
                } else {
                    null
                }
                if (path != null) {
                    owner.imagePath = path
                    owner.onImageSelected()
                }
            }
            else -> {
                // The value is never used, but the cast still throws ClassCastException when the
                // argument is not a Boolean.
                arg as Boolean
                owner.lifecycleScope.launch {
                    onResultConfirmed(owner)
                }
            }
        }
    }
}
