/*
 * Displays one stored invoice, loaded by the path in the fragment arguments, and lets its fields
 * be edited and saved. Each value the DAO's LiveData emits goes to a callback, while bindInvoice
 * fills the image, the tag and thirteen field views. saveEdits reads those views back into a copy
 * of the invoice and saves it in a coroutine. fieldEntries is the shared index that bindInvoice,
 * saveEdits and setEditMode all walk, so each field's position there must match the values list
 * and the indices used in the copy.
 */
package com.bravebex.dzswgrfp.module.invoice

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.databinding.ActivityInvoiceDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.BigInteger
import javax.inject.Inject
import unnamed.AdConfigs
import unnamed.BaseApp
import unnamed.DialogCancelListener
import unnamed.DrawableIds
import unnamed.FragmentClickListener
import unnamed.InsetsPaddingListener
import unnamed.InvoiceDao
import unnamed.InvoiceDeleteClickListener
import unnamed.InvoiceDetailCallback
import unnamed.InvoiceOcrService
import unnamed.LayoutIds
import unnamed.TypedObserverAdapter
import unnamed.ResourceIds
import unnamed.SaveInvoiceTask
import unnamed.InvoiceVerifyTask
import unnamed.adManager
import unnamed.get

/**
 * 发票详情/编辑页
 */
@AndroidEntryPoint
class InvoiceDetailFragment : Hilt_InvoiceDetailFragment<ActivityInvoiceDetailBinding>() {

    /**
     * saveEdits does nothing while this is null, and bindInvoice does not set it.
     */
    var invoice: Invoice? = null

    /** 字段列表：include 的 id 与字段名，顺序与字段值一致 */
    val fieldEntries = listOf(
        Pair(ResourceIds.field_invoice_type, "票据类型"),
        Pair(ResourceIds.field_invoice_code, "发票代码"),
        Pair(ResourceIds.field_invoice_num, "发票号码"),
        Pair(ResourceIds.field_invoice_date, "开票日期"),
        Pair(ResourceIds.field_purchaser_name, "购方名称"),
        Pair(ResourceIds.field_purchaser_tax_num, "购方税号"),
        Pair(ResourceIds.field_seller_name, "销方名称"),
        Pair(ResourceIds.field_seller_tax_num, "销方税号"),
        Pair(ResourceIds.field_amount, "不含税金额"),
        Pair(ResourceIds.field_tax, "税额"),
        Pair(ResourceIds.field_check_code, "校验码"),
        Pair(ResourceIds.field_total, "价税合计"),
        Pair(ResourceIds.field_remarks, "备注"),
    )


    //region 保存
    fun bindInvoice(invoice: Invoice) {
        // 图片
        Glide.with(this)
            .load(invoice.localPath)
            .into(binding.ivOriginalImage)

        // 标签
        binding.tvTag.setText(if (invoice.tag.isBlank()) "未设置标签" else invoice.tag)
        binding.tvTagAction.setText(if (invoice.tag.isBlank()) "添加标签" else "编辑")

        // 字段
        val type = invoice.invoiceType
        val code = invoice.invoiceCode
        val num = invoice.invoiceNum
        val date = invoice.invoiceDate
        val pName = invoice.purchaserName
        val pTax = invoice.purchaserRegisterNum
        val sName = invoice.sellerName
        val sTax = invoice.sellerRegisterNum
        // The pre-tax amount is total minus tax, floored at zero. Example: total "¥1,130.00" and
        // tax "130.00" normalize to 1130.00 and 130.00, giving 1000.00, which prints as "1000"
        // after stripTrailingZeros and toPlainString. A zero result is replaced by a scale-0 zero
        // so it prints "0". If either string is blank or not numeric, toBigDecimal throws and the
        // raw total is shown instead.
        val amountWithoutTax = try {
            val total = normalizeAmount(invoice.amountInFiguers).toBigDecimal()
            val tax = normalizeAmount(invoice.totalTax).toBigDecimal()
            total.subtract(tax).max(BigDecimal.ZERO)
                .let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() }
                .toPlainString()
        } catch (e: Exception) {
            invoice.amountInFiguers
        }
        val taxAmount = invoice.totalTax
        val checkCode = invoice.checkCode
        val total = invoice.amountInFiguers
        val remarks = invoice.remarks

        // The order must match fieldEntries one to one, because the loop below pairs them by
        // index.
        val values = listOf(
            type, code, num, date,
            pName, pTax, sName, sTax,
            amountWithoutTax, taxAmount, checkCode, total, remarks,
        )

        // Each include id in fieldEntries must exist in the layout, or the !! throws.
        for (i in fieldEntries.indices) {
            val include = binding.root.findViewById<View>(fieldEntries.get(i).first)!!
            include.findViewById<TextView>(ResourceIds.tv_field_name)!!.setText(fieldEntries.get(i).second)
            include.findViewById<EditText>(ResourceIds.et_field_value)!!.setText(values.get(i))
        }

        // 恢复编辑状态
        setEditMode(isEditing)
    }
    fun saveEdits() {
        val inv = invoice ?: return
        val vals: MutableList<String> =
            ArrayList<String>()

        for (entry in fieldEntries) {
            val include = binding.root.findViewById<View>(entry.first)!!
            val et = include.findViewById<EditText>(ResourceIds.et_field_value)!!
            vals.add(et.getText().toString())
        }


        // vals holds the texts in fieldEntries order. Index 8, the derived pre-tax amount, is not
        // written back, because bindInvoice recomputes it from total and tax. Fields not listed
        // here, such as the tag and local path, keep their current values.
        val updated = inv.copy(
            invoiceType = vals[0],
            invoiceCode = vals[1],
            invoiceNum = vals[2],
            invoiceDate = vals[3],
            purchaserName = vals[4],
            purchaserRegisterNum = vals[5],
            sellerName = vals[6],
            sellerRegisterNum = vals[7],
            totalTax = vals[9],
            checkCode = vals[10],
            amountInFiguers = vals[11],
            remarks = vals[12]
        )
        // Runs in the fragment's lifecycle scope, so the save coroutine is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch(block = SaveInvoiceTask(this@InvoiceDetailFragment, updated, null))
    }
    //endregion


    //region 编辑模式
    var isEditing = false
    fun setEditMode(editing: Boolean) {
        // Stored first so a later bindInvoice can restore the same mode.
        isEditing = editing
        val statusText = if (editing) "完成" else "编辑"
        binding.tvEdit.setText(statusText)
        val titleText = if (editing) "识别字段（可编辑）" else "识别字段"
        binding.tvFieldsTitle.setText(titleText)
        binding.bottomNormal.setVisibility(if (editing) View.GONE else View.VISIBLE)
        binding.bottomEdit.setVisibility(if (editing) View.VISIBLE else View.GONE)

        for (entry in fieldEntries) {
            val include = binding.root.findViewById<View>(entry.first)!!
            val et = include.findViewById<EditText>(ResourceIds.et_field_value)!!
            et.setEnabled(editing)
        }
    }

    companion object {
        // 验真未通过时弹出失败原因
        @JvmStatic
        fun showMessage(fragment: InvoiceDetailFragment, message: String) = fragment.showVerifyFailedDialog(message)

        @JvmStatic
        fun normalizeAmount(amount: String): String {
            // Strips thousands separators and both the half-width and full-width yuan signs, so
            // "￥1,234.50" becomes "1234.50".
            return amount.replace(",", "").replace("¥", "").replace("￥", "")
        }
    }
    //endregion


    //region 核验查重
    fun registerRewardCallback() {
        // 激励广告奖励后执行回调
        val onReward = InvoiceDetailCallback(this, 0)
        val adConfigMap = AdConfigs.configMap
        // The ad slot key and the callback coded 0 are handed to the app-wide ad manager.
        BaseApp.get().adManager().showRewardAd(this, "reward_ad_verify", onReward)
    }
    fun showVerifyFailedDialog(failureReason: String) {
        val dialogView = LayoutInflater.from(requireContext()).inflate(LayoutIds.dialog_verify_failed, null)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogView).setCancelable(true).create()
        // 对话框背景
        dialog.getWindow()?.setBackgroundDrawableResource(DrawableIds.bg_dialog)
        dialogView.findViewById<TextView>(ResourceIds.tv_failure_reason)!!.setText(failureReason)
        dialogView.findViewById<View>(ResourceIds.btn_cancel)!!.setOnClickListener(DialogCancelListener(dialog, 2))
        dialogView.findViewById<View>(ResourceIds.btn_retry)!!.setOnClickListener(InvoiceDeleteClickListener(dialog, this, 1))
        // The width is set after show because the dialog window applies its own layout when shown
        // and would override an earlier size. On a 1080 px wide screen the dialog is 918 px wide.
        dialog.show()
        // 设置宽度为屏幕85%
        dialog.getWindow()?.setLayout((resources.displayMetrics.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    // 验真
    suspend fun verifyInvoice(invoice: Invoice) = InvoiceVerifyTask(this, invoice).execute()
    // 验真失败后重试
    fun refreshInvoice() = registerRewardCallback()
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 允许内容区布局调整
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // 按窗口insets调整底部padding
        val rawPadding = binding.content.paddingBottom
        // The base bottom padding is read from the content view before any insets apply, while the
        // listener is installed on the scroll view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scroll, InsetsPaddingListener(this,
            rawPadding,
            1,
        ))
        ViewCompat.requestApplyInsets(binding.scroll)

        // 返回
        binding.toolbarBack.setOnClickListener(FragmentClickListener(this@InvoiceDetailFragment, 0))

        // 进入/退出编辑
        binding.tvEdit.setOnClickListener(FragmentClickListener(this@InvoiceDetailFragment, 1))


        binding.btnSave.setOnClickListener(FragmentClickListener(this@InvoiceDetailFragment, 2))
        binding.btnDelete.setOnClickListener(FragmentClickListener(this@InvoiceDetailFragment, 3))

        // 底部操作按钮
        binding.btnVerify.setOnClickListener(FragmentClickListener(this@InvoiceDetailFragment, 4))
        binding.btnExport.setOnClickListener(FragmentClickListener(this@InvoiceDetailFragment, 5))
        binding.btnViewPhoto.setOnClickListener(FragmentClickListener(this@InvoiceDetailFragment, 6))


        // 标签编辑
        binding.tvTagAction.setOnClickListener(FragmentClickListener(this@InvoiceDetailFragment, 7))


        // 加载发票数据
        val path = arguments?.getString("invoice_path")
        // Observed with the view lifecycle owner, so the observer detaches when the view is
        // destroyed, and each emission goes to the callback coded 2. Without a path, nothing is
        // loaded.
        if (path != null) invoiceDao.getByPath(path).observe(viewLifecycleOwner, TypedObserverAdapter<Invoice>(InvoiceDetailCallback(this@InvoiceDetailFragment, 2)))
    }

    /**
     * Hilt injects these fields when the fragment attaches, so they are ready by onViewCreated.
     */
    @Inject
    lateinit var invoiceDao: InvoiceDao
    @Inject
    lateinit var invoiceOcrService: InvoiceOcrService


}
