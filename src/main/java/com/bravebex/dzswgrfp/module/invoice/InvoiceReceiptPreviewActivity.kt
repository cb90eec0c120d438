package com.bravebex.dzswgrfp.module.invoice

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.databinding.ActivityInvoiceReceiptPreviewBinding
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetGridItemModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.DispatchFunction
import unnamed.ListenerAdapter
import unnamed.ReceiptShareSheet

/**
 * 报销单预览：按填写内容和发票生成费用报销单，可导出为图片或 PDF 分享。
 */
@AndroidEntryPoint
class InvoiceReceiptPreviewActivity : Hilt_InvoiceReceiptPreviewActivity<ActivityInvoiceReceiptPreviewBinding>() {

    val vm: InvoiceAmountParser by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVm(vm)
        vm.invoice.observe(viewLifecycleOwner) { invoice -> if (invoice != null) showReceipt(invoice) }
        binding.export.setOnClickListener {
            val sheet = ReceiptShareSheet(requireContext())
            sheet.topItems = arrayListOf(QMUIBottomSheetGridItemModel("图片", "1"), QMUIBottomSheetGridItemModel("PDF", "2"))
            sheet.bottomItems = arrayListOf()
            sheet.host = ListenerAdapter(7, this)
            sheet.build().show()
        }
    }

    private fun showReceipt(invoice: Invoice) {
        val content = binding.mainContent
        content.removeAllViews()
        val fillData = vm.fillData
        addRow(content, "费用报销单", 20f).gravity = Gravity.CENTER
        addRow(content, "报销事由：" + fillData?.desc.orEmpty(), 15f)
        addRow(content, "报销人：" + fillData?.person.orEmpty(), 15f)
        addRow(content, "地址：" + fillData?.address.orEmpty(), 15f)
        addRow(content, "日期：" + (fillData?.time?.let { SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(it) } ?: ""), 15f)
        addRow(content, "金额（小写）：¥" + invoice.amountInFiguers, 15f)
        addRow(content, "金额（大写）：" + (runCatching { DispatchFunction(5, null).invoke(invoice) }.getOrNull() ?: ""), 15f)
        val image = ImageView(requireContext())
        image.adjustViewBounds = true
        content.addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        // The invoice image: the photo path, or the rendered PDF page.
        when (val source = DispatchFunction(6, requireContext()).invoke(invoice)) {
            is Bitmap -> image.setImageBitmap(source)
            is String -> Glide.with(this).load(source).into(image)
        }
    }

    private fun addRow(content: LinearLayout, text: String, size: Float): TextView {
        val row = TextView(requireContext())
        row.text = text
        row.textSize = size
        row.setTextColor(Color.parseColor("#222222"))
        row.setPadding(0, 8, 0, 8)
        content.addView(row)
        return row
    }

    /**
     * 将视图绘制为 PNG，保存到外部缓存目录。
     */
    fun saveViewToImage(view: View): File {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        val file = File(requireContext().externalCacheDir, "费用报销单.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
