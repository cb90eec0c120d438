/*
 * Shows the stored invoices as a list that is filtered locally by a category tab and a search
 * keyword, with a row count and a summed amount. The `invoices` observer caches every emission in
 * `allInvoices`. Search edits and tab clicks first write to the view model's `searchQuery` or
 * `category`, then call `applyFilter`, which reads those values back and rebuilds the adapter list
 * and totals. Deleting an invoice needs confirmation in a custom dialog before `viewModel.delete`
 * runs. Tapping a row in select mode toggles its `localPath` in `selectedIds`.
 */
package com.bravebex.dzswgrfp.module.invoice

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.databinding.FragmentInvoiceHistoryBinding
import com.bravebex.dzswgrfp.module.invoice.`InvoiceHistoryViewModel$Category` as Category
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.ColorResources
import unnamed.CommonUtils
import unnamed.adConfig
import unnamed.getApplication
import unnamed.DrawableIds
import unnamed.InvoiceAdapter
import unnamed.InvoiceHistoryClickListener
import com.bravebex.dzswgrfp.module.invoice.InvoiceHistoryViewModel
import unnamed.LayoutIds
import unnamed.ResourceIds

@AndroidEntryPoint
class InvoiceHistoryFragment : Hilt_InvoiceHistoryFragment<FragmentInvoiceHistoryBinding>() {

    val viewModel: InvoiceHistoryViewModel by viewModels()
    lateinit var adapter: InvoiceAdapter

    /**
     * Holds the unfiltered list from the latest emission; `applyFilter` always starts from it, so
     * clearing the search brings hidden rows back without reloading.
     */
    var allInvoices: List<Invoice> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化列表，条目操作时弹出删除确认
        adapter = InvoiceAdapter { invoice ->
            showActionDialog("删除发票", "确认删除该发票？", DrawableIds.bg_btn_neutral, DrawableIds.bg_btn_danger) {
                // Runs only after the confirm button is tapped; the shortened list arrives through
                // the `invoices` observer.
                viewModel.delete(invoice)
            }
        }
        binding.recycler.adapter = adapter

        // 搜索
        binding.search.doAfterTextChanged { text ->
            viewModel.searchQuery.value = text?.toString() ?: ""
            // The query must be stored first, because `applyFilter` reads the keyword from the
            // view model, not from `text`.
            applyFilter()
        }

        // 分类切换
        binding.categoryAll.setOnClickListener { selectCategory(Category.ALL) }
        binding.categorySpecial.setOnClickListener { selectCategory(Category.SPECIAL) }
        binding.categoryNormal.setOnClickListener { selectCategory(Category.NORMAL) }

        // 编辑按钮
        binding.edit.setOnClickListener(InvoiceHistoryClickListener(this, 3))
        viewModel.selectMode.observe(viewLifecycleOwner) { mode -> adapter.selectMode = mode; adapter.notifyDataSetChanged() }
        // Toggles membership, e.g. selecting `a` when the set is {a} gives {}, and selecting `b`
        // gives {a, b}; a new set is assigned, so the `selectedIds` observer receives it.
        adapter.onSelect = { inv -> val selected = viewModel.selectedIds.value ?: emptySet(); viewModel.selectedIds.value = if (inv.localPath in selected) selected - inv.localPath else selected + inv.localPath }

        // 观察数据
        viewModel.invoices.observe(viewLifecycleOwner) { invoices ->
            allInvoices = invoices
            // Filtering again on each emission keeps the current tab and keyword applied to new or
            // removed rows.
            applyFilter()
        }

        // 观察选中状态
        viewModel.selectedIds.observe(viewLifecycleOwner) { selected ->
            adapter.setSelectedIds(selected)
        }

        // 观察加载状态
        viewModel.loading.observe(viewLifecycleOwner) { }

        // 默认选中全部分类
        selectCategory(Category.ALL)

        // 加载原生广告
        val container = binding.nativeAdContainer
        CommonUtils.getApplication().adConfig.loadNativeAd(this, "native_ad_page", container)
    }

    /**
     * 选择分类
     */
    fun selectCategory(category: Category) {
        // The value is set before styling because the loop below compares each tab against
        // `viewModel.category.value`.
        viewModel.category.value = category

        // 更新按钮样式
        listOf(
            binding.categoryAll to Category.ALL,
            binding.categorySpecial to Category.SPECIAL,
            binding.categoryNormal to Category.NORMAL
        ).forEach { (tv, tabCategory) ->
            tv.setBackgroundResource(
                if (viewModel.category.value == tabCategory) DrawableIds.bg_invoice_category_selected
                else DrawableIds.bg_invoice_category_normal
            )
            tv.setTextColor(
                if (viewModel.category.value == tabCategory) Color.WHITE
                else 0xFF333333.toInt()
            )
        }

        applyFilter()
    }

    /**
     * 应用筛选逻辑
     */
    fun applyFilter() {
        // A null category counts as ALL and a null query as empty, so filtering works before
        // either is set.
        val category = viewModel.category.value ?: Category.ALL
        val keyword = (viewModel.searchQuery.value ?: "").trim()

        val filtered = allInvoices.filter { inv ->
            val typeMatch = when (category) {
                Category.ALL -> true
                // Category is a substring test on `invoiceType`; a type containing neither text
                // shows only under ALL.
                Category.SPECIAL -> inv.invoiceType.contains("专用")
                Category.NORMAL -> inv.invoiceType.contains("普通")
            }
            // The trimmed keyword is a case-sensitive substring match on any of the four fields;
            // an empty keyword matches every invoice.
            val searchMatch = keyword.isEmpty() || listOf(
                inv.sellerName,
                inv.purchaserName,
                inv.amountInFiguers,
                inv.amountInWords
            ).any { it.contains(keyword) }
            typeMatch && searchMatch
        }

        adapter.items = filtered
        adapter.notifyDataSetChanged()
        // The empty view also appears when invoices exist but the filters hide them all.
        binding.empty.visibility = if (filtered.isNotEmpty()) View.GONE else View.VISIBLE

        // 更新统计数据
        binding.count.text = filtered.size.toString()
        val total = filtered.fold(BigDecimal.ZERO) { acc, inv ->
            val raw = inv.amountInFiguers
            // Thousands separators and both yen signs are stripped, e.g. "¥1,234.50" becomes
            // "1234.50". Text that still fails to parse adds zero to the total.
            val amount = raw.replace(",", "")
                .replace("¥", "")
                .replace("￥", "")
                .trim()
            acc + (amount.toBigDecimalOrNull() ?: BigDecimal.ZERO)
        }
        // Half-up rounding to two places with plain notation, e.g. a sum of 10.005 shows "10.01"
        // and never exponent form.
        binding.total.text = total.setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    /**
     * 显示通用操作对话框
     */
    fun showActionDialog(title: String, message: String, bgNormalRes: Int, bgActiveRes: Int, onConfirm: () -> Unit) {
        // Inflated without a parent because the dialog hosts it through `setView`.
        val dialogView = LayoutInflater.from(requireContext()).inflate(LayoutIds.dialog_invoice_action, null)
        dialogView.findViewById<TextView>(ResourceIds.dialog_title)!!.text = title
        dialogView.findViewById<TextView>(ResourceIds.dialog_message)!!.text = message
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create()

        // 处理按钮点击
        val btnNegative = dialogView.findViewById<TextView>(ResourceIds.dialog_cancel)!!
        btnNegative.setBackgroundResource(bgNormalRes)
        // Cancel text uses the primary color only on the secondary background; the delete dialog
        // passes `bg_btn_neutral`, so its text is dark grey.
        btnNegative.setTextColor(
            if (bgNormalRes == DrawableIds.bg_btn_secondary) requireContext().getColor(ColorResources.color_primary)
            else 0xFF333333.toInt()
        )
        btnNegative.setOnClickListener { dialog.dismiss() }

        val btnPositive = dialogView.findViewById<TextView>(ResourceIds.dialog_confirm)!!
        btnPositive.setBackgroundResource(bgActiveRes)
        // The callback runs before the dialog closes.
        btnPositive.setOnClickListener {
            onConfirm.invoke()
            dialog.dismiss()
        }

        dialog.show()
    }
}
