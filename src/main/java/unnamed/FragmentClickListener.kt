/*
 * One listener class serves every button of the invoice detail page and picks its action from the
 * kind it was built with. Most kinds call straight back into InvoiceDetailFragment. Delete and tag
 * open a dialog whose buttons get listeners of their own, export runs on a new thread, and the
 * photo view starts another activity. Kinds that need an invoice do nothing until the fragment
 * holds one.
 */
package unnamed

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.hftn.base.base.FragmentAttachActivity
import com.bravebex.dzswgrfp.module.invoice.InvoiceDetailFragment

/**
 * Buttons of the invoice detail page. kind: 0 back, 1 enter/leave edit mode, 2 save the edits, 3
 * delete, 4 verify, 5 export the image to the gallery, 6 view the original photo, 7 set the tag.
 */
class FragmentClickListener(private val fragment: InvoiceDetailFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.requireActivity().finish()
            1 -> fragment.setEditMode(!fragment.isEditing)
            2 -> {
                // The edits are saved first, and only then is edit mode switched off.
                fragment.saveEdits()
                fragment.setEditMode(false)
            }
            3 -> {
                // The layout is inflated without a parent because the AlertDialog supplies the
                // window. The !! calls throw if the layout lacks these button ids.
                val view = LayoutInflater.from(fragment.requireContext()).inflate(LayoutIds.dialog_delete_invoice, null)
                val dialog = AlertDialog.Builder(fragment.requireContext()).setView(view).create()
                view.findViewById<View>(ResourceIds.btn_cancel)!!.setOnClickListener(DialogCancelListener(dialog, 2))
                view.findViewById<View>(ResourceIds.btn_delete)!!.setOnClickListener(InvoiceDeleteClickListener(dialog, fragment, 0))
                dialog.show()
            }
            4 -> fragment.registerRewardCallback()
            5 -> {
                // Nothing is exported until an invoice has been loaded.
                val invoice = fragment.invoice ?: return
                // The export runs on a new plain thread, with the invoice as a one-item list and
                // an InvoiceDetailCallback bound to the fragment.
                Thread(BackgroundTask(3, listOf(invoice), fragment.requireContext(), InvoiceDetailCallback(fragment, 1))).start()
            }
            6 -> {
                val invoice = fragment.invoice ?: return
                val intent = Intent(fragment.requireContext(), FragmentAttachActivity::class.java)
                // The extras give the fragment class as a string, start at position 0, and pass a
                // one-entry list that holds the invoice's localPath.
                intent.putExtras(bundleOf(
                    "fragmentClass" to "com.bravebex.dzswgrfp.module.camara.PhotoFragment",
                    "position" to 0,
                    "list" to arrayListOf(invoice.localPath)
                ))
                fragment.startActivity(intent)
            }
            else -> {
                // Reached by kind 7 and by any kind not matched above.
                val view = LayoutInflater.from(fragment.requireContext()).inflate(LayoutIds.dialog_add_tag, null)
                val dialog = AlertDialog.Builder(fragment.requireContext()).setView(view).create()
                val editText = view.findViewById<EditText>(ResourceIds.et_tag_name)!!
                // Prefilled with the current tag, or empty when no invoice is loaded.
                editText.setText(fragment.invoice?.tag.orEmpty())
                view.findViewById<View>(ResourceIds.btn_cancel)!!.setOnClickListener(DialogCancelListener(dialog, 2))
                view.findViewById<View>(ResourceIds.btn_confirm)!!.setOnClickListener(DialogClickListener(2, editText, fragment, dialog))
                dialog.show()
            }
        }
    }
}
