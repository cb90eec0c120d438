/*
 * Copies the last newline-separated line of a clicked TextView to the clipboard and shows a toast
 * through the fragment. fragment is lateinit and must be set before the first click, or it throws.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView

class ComplaintTemplateCopier() : View.OnClickListener {
    lateinit var fragment: RefundFragment

    override fun onClick(v: View) {
        val textView = v as TextView
        val clipboardManager =
            fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboardManager.setPrimaryClip(
            android.content.ClipData.newPlainText(
                "content",
                textView.text.split("\n").last()
            )
        )
        ToastUtil.showToast(fragment, "申诉模板已复制到剪贴板")
    }
}
