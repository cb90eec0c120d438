/*
 * Dispatches one callback value into EditPhotoFragment by the kind fixed at construction: a photo
 * spec, a content string, a matrix-saving flag, or a loading-dialog flag. Kind 1 posts its action
 * only when imageMatrix is set, and kind 2 is what sets it here.
 */
package unnamed

import android.graphics.Matrix

import com.bravebex.dzswgrfp.data.model.bean.PhotoSpec
import com.bravebex.dzswgrfp.module.picture.EditPhotoFragment

class EditPhotoCallback(
    private val fragment: EditPhotoFragment,
    private val kind: Int
): (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // This is a nullable cast, so null passes through and is ignored, but any other
                // non-PhotoSpec value throws.
                arg as PhotoSpec?
                if (arg != null) {
                    fragment.binding.imageBackground.post(CallbackRunnable(2, fragment, arg))
                }
            }
            1 -> {
                arg as String?
                if (arg != null && arg.startsWith("content://")) {
                    if (fragment.imageMatrix != null) {
                        fragment.binding.photoImage.post(ViewActionRunnable(7, fragment))
                    }
                } else if (fragment.imageMatrix != null) {
                    fragment.binding.photoImage.post(ViewActionRunnable(7, fragment))
                }
            }
            2 -> {
                arg as Boolean?
                if (arg == false) {
                    // Only an explicit false saves a matrix, while true and null keep the previous
                    // one, and Matrix(...) stores a separate copy.
                    fragment.imageMatrix = Matrix(fragment.binding.photoImage.matrixState)
                }
            }
            else -> {
                // This is a non-null cast, so every other kind requires a Boolean and throws on
                // null.
                arg as Boolean
                if (arg) {
                    fragment.loadingDialog = DialogHelper.show(
                        fragment.requireActivity(),
                        fragment.viewLifecycleOwner
                    )
                } else {
                    fragment.loadingDialog?.dismiss()
                    // Clearing the field makes a repeated false a no-op through the safe call, and
                    // the next true creates a fresh dialog.
                    fragment.loadingDialog = null
                }
            }
        }
    }
}
