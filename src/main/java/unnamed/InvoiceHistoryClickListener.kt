/*
 * A single click listener whose option picks the action. Options 0–2 filter by category, 3 toggles
 * select mode, 4 and 5 open confirmation dialogs for exporting or deleting the selection, and any
 * other value leaves select mode and clears the selection. The selection is the view model's set
 * of local paths, and null is read as an empty set.
 */
package unnamed

import android.view.View
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.invoice.InvoiceHistoryFragment
import com.bravebex.dzswgrfp.module.invoice.InvoiceHistoryViewModel
import com.bravebex.dzswgrfp.module.invoice.invoices
import com.bravebex.dzswgrfp.module.invoice.selectedLocalPaths
import com.bravebex.dzswgrfp.R
import com.bravebex.dzswgrfp.module.invoice.`InvoiceHistoryViewModel$Category` as Category

class InvoiceHistoryClickListener(private val receiver: InvoiceHistoryFragment, private val option: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (option) {
            0 -> receiver.selectCategory(Category.ALL)
            1 -> receiver.selectCategory(Category.SPECIAL)
            2 -> receiver.selectCategory(Category.NORMAL)
            3 -> {
                // A null selectMode counts as off, so the first toggle turns it on.
                val newMode = receiver.viewModel.selectMode.value != true
                receiver.viewModel.selectMode.value = newMode
                // Leaving select mode drops the selection, so the next session starts empty.
                if (!newMode) { receiver.viewModel.selectedLocalPaths.value = emptySet() }
            }
            4 -> {
                if (receiver != null) {
                    // The selection stores paths, so invoices are matched by localPath against the
                    // loaded list.
                    val targets: List<Invoice> = receiver.invoices.filter { invoice ->
                        invoice.localPath in (receiver.viewModel.selectedLocalPaths.value ?: emptySet())
                    }
                    if (targets.isEmpty()) {
                        ToastUtil.showToast(receiver, "请选择票据")
                    } else {
                        receiver.showActionDialog(
                            title = "保存导出文件",
                            message = "将把选中的票据保存为图片到系统相册",
                            bgNormalRes = R.drawable.bg_btn_secondary,
                            bgActiveRes = R.drawable.bg_btn_primary,
                            onConfirm = InvoiceExportAction(receiver, targets)
                        )
                    }
                }
            }
            5 -> {
                if (receiver != null) {
                    // Counts the selected paths directly, unlike export, which first matches them
                    // against the loaded invoices.
                    val count = (receiver.viewModel.selectedLocalPaths.value ?: emptySet()).size
                    if (count == 0) {
                        ToastUtil.showToast(receiver, "请选择票据")
                    } else {
                        receiver.showActionDialog(
                            title = "删除",
                            message = "已选中 $count 张票据，删除后数据将不可恢复，确定继续吗？",
                            bgNormalRes = R.drawable.bg_btn_grey,
                            bgActiveRes = R.drawable.shape_delete_dialog_bg,
                            onConfirm = DialogConfirmAction(5, receiver)
                        )
                    }
                }
            }
            else -> {
                if (receiver != null) {
                    // Resets both mode and selection together, so select mode never ends with
                    // stale paths.
                    receiver.viewModel.selectMode.value = false
                    receiver.viewModel.selectedLocalPaths.value = emptySet()
                }
            }
        }
    }
}
