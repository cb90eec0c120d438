/*
 * Builds and shows a full-window delete confirmation dialog for a ResultFragment. The cancel and
 * sure buttons each get a DialogConfirmListener holding the dialog, and only the sure button also
 * gets a ResultFragmentCallback of kind 1.
 */
package unnamed

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import com.bravebex.dzswgrfp.databinding.DialogIdCardDeleteBinding
import com.bravebex.dzswgrfp.module.first.ResultFragment

fun showDeleteDialog(fragment: ResultFragment) {
    val activity = fragment.requireActivity()
    val lifecycleOwner = fragment.viewLifecycleOwner
    val confirmCallback = ResultFragmentCallback(fragment, 1)

    val dialogBinding = DialogIdCardDeleteBinding.inflate(activity.layoutInflater)
    dialogBinding.lifecycleOwner = lifecycleOwner

    val dialog = Dialog(activity)
    dialog.setContentView(dialogBinding.root)
    // Touches outside the content do not dismiss the dialog.
    dialog.setCanceledOnTouchOutside(false)

    val window = dialog.window
    window?.apply {
        setBackgroundDrawable(ColorDrawable(Int.MIN_VALUE))
        val params = WindowManager.LayoutParams()
        // Starts from the window's current attributes so only width, height and gravity change.
        params.copyFrom(attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.CENTER
        attributes = params
    }

    dialogBinding.cancel.setOnClickListener(DialogConfirmListener(2, null, dialog))

    dialogBinding.sure.setOnClickListener(DialogConfirmListener(3, confirmCallback, dialog))

    dialog.create()
    dialog.show()
}
