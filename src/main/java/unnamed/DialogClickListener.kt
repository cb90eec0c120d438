/*
 * Routes a dialog button click by kind, casting the three Any fields to match that kind, so the
 * caller must pass matching types or the click throws ClassCastException. Kind 0 saves a trimmed
 * tag name onto the batch recognition activity and dismisses the AlertDialog, or shows a toast
 * when the name is empty. Kind 1 forwards a currency pick unless another row already uses that
 * currency. Any other kind launches an invoice update on the IO dispatcher.
 */
package unnamed

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.bravebex.dzswgrfp.module.invoice.BatchInvoiceRecognitionActivity
import com.bravebex.dzswgrfp.module.invoice.InvoiceDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 对话框按钮点击监听器
 */
class DialogClickListener(
    val kind: Int,
    val target: Any,
    val holder: Any,
    val extra: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val editText = target as EditText
                val input = editText.text.toString().trim()
                val activity = holder as BatchInvoiceRecognitionActivity
                if (input.isNotEmpty()) {
                    activity.tagName = input
                    activity.onTagNameChanged()
                    (extra as AlertDialog).dismiss()
                } else {
                    ToastUtils.showToast(activity, "请输入标签名称")
                }
            }
            1 -> {
                val dialog = target as CurrencyPickerDialog
                val selected = dialog.selection
                val selectedCode = (holder as String)
                @Suppress("UNCHECKED_CAST")
                val list = extra as List<String>
                // Example: the current row is USD and the list holds USD and EUR. Picking EUR
                // returns and leaves the picker open, while picking USD or JPY calls the delegate
                // and dismisses.
                syncSelection(selectedCode, selected, list)
            }
            else -> {
                val editText = target as EditText
                val input = editText.text.toString().trim()
                val fragment = holder as InvoiceDetailFragment
                // If no invoice is loaded, the click does nothing and the dialog stays open.
                val currentInvoice = fragment.currentInvoice ?: return
                val dialog = extra as android.app.AlertDialog
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    InvoiceUpdateCoroutine(fragment, currentInvoice, input, dialog)
                }
            }
        }
    }

    // 已被其他行占用的货币（且不是当前行自身的货币）不可再选
    private fun syncSelection(selectedCode: String, selected: Currency?, list: List<String>) {
        if (selected != null) {
            val code = selected.code
            if (code != selectedCode && list.contains(code)) {
                return
            }
        }
        // A null selection skips the callback but still dismisses the picker.
        if (selected != null) {
            val dialog = (target as CurrencyPickerDialog)
            dialog.delegate?.invoke(selected)
        }
        (target as CurrencyPickerDialog).dismiss()
    }
}

// The names the dialog buttons call, joined to the members that do the work.
private fun BatchInvoiceRecognitionActivity.onTagNameChanged() = refreshTagView()
private val InvoiceDetailFragment.currentInvoice get() = invoice
/**
 * This is a bound reference, so listener is read each time the property is accessed.
 */
private val CurrencyPickerDialog.delegate: ((Currency) -> Unit)? get() = listener::onCurrencySelected
