/*
 * Handles the buttons of the batch invoice result screen, with one listener per button chosen by
 * kind; kinds 0 and 1 both close the screen.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.bravebex.dzswgrfp.module.invoice.BatchInvoiceRecognitionActivity
import kotlinx.coroutines.launch

/**
 * Buttons of the batch result screen: 0 back, 1 discard all (leaves without saving), 2 save all,
 * 3 set the tag of the batch.
 */
class ResultClickListener(private val activity: BatchInvoiceRecognitionActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0, 1 -> activity.finish()
            // Saving is a suspend call, so it runs in the activity's lifecycle scope and is
            // cancelled if the activity is destroyed.
            2 -> activity.lifecycleScope.launch { activity.saveAllInvoices() }
            else -> {
                val view = LayoutInflater.from(activity).inflate(LayoutIds.dialog_add_tag, null)
                val dialog = AlertDialog.Builder(activity).setView(view).create()
                val editText = view.findViewById<EditText>(ResourceIds.et_tag_name)!!
                // Prefills the current tag; a null tagName shows an empty field.
                editText.setText(activity.tagName.orEmpty())
                view.findViewById<View>(ResourceIds.btn_cancel)!!.setOnClickListener { dialog.dismiss() }
                // Confirm hands the field and the dialog to DialogClickListener kind 0.
                view.findViewById<View>(ResourceIds.btn_confirm)!!.setOnClickListener(DialogClickListener(0, editText, activity, dialog))
                dialog.show()
            }
        }
    }
}
