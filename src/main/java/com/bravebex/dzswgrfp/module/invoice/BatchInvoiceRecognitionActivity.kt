/*
 * Shows the outcome of recognizing a batch of images whose URI strings arrive in the launching
 * intent. onCreate builds the screen and hands clicks and row actions to listener objects tagged
 * with small integer codes. It then starts two collectors in the activity's lifecycle scope and
 * starts recognition in the view model's scope. updateSaveAllButton recomputes the save-all button
 * from a list of per-image states, and refreshTagView redraws the tag row from tagName.
 */
package com.bravebex.dzswgrfp.module.invoice

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravebex.dzswgrfp.databinding.ActivityBatchRecognitionResultBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.BatchInvoiceStateCollector
import unnamed.BatchResultActionHandler
import unnamed.ColorResources
import unnamed.InsetsPaddingListener
import unnamed.InvoiceSaveViewModel
import unnamed.InvoiceState
import unnamed.ObserveBatchTask
import unnamed.RecognizeImagesLambda
import unnamed.ResultAdapter
import unnamed.ResultClickListener
import unnamed.StringFormatter

@AndroidEntryPoint
class BatchInvoiceRecognitionActivity
    : Hilt_BatchInvoiceRecognitionActivity() {
    var tagName: String? = null

    val viewModel: InvoiceSaveViewModel by viewModels<InvoiceSaveViewModel>()

    lateinit var binding: ActivityBatchRecognitionResultBinding

    lateinit var adapter: ResultAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true)
        getWindow().setStatusBarColor(getColor(ColorResources.color_primary))
        binding = ActivityBatchRecognitionResultBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())



        // A missing extra yields an empty list, so the title reads zero images and recognition is
        // started with nothing to process.
        val imageUris = intent.getStringArrayListExtra(
            "extra_image_uris"
        ) ?: listOf<String?>()

        // 标题
        val rawCount = imageUris.size
        // The count is the number of URIs received, fixed at creation, not the number that were
        // recognized.
        binding.tvTitle.setText(
            "批量识别结果(${rawCount}张)"
        )

        // 点击事件
        binding.ivBack.setOnClickListener(ResultClickListener(this@BatchInvoiceRecognitionActivity, 0))
        binding.btnDiscardAll.setOnClickListener(ResultClickListener(this@BatchInvoiceRecognitionActivity, 1))
        binding.btnSaveAll.setOnClickListener(ResultClickListener(this@BatchInvoiceRecognitionActivity, 2))
        binding.tvAddTag.setOnClickListener(ResultClickListener(this@BatchInvoiceRecognitionActivity, 3))

        // RecyclerView
        adapter = ResultAdapter(BatchResultActionHandler(this@BatchInvoiceRecognitionActivity, 0), BatchResultActionHandler(this@BatchInvoiceRecognitionActivity, 1))
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(adapter)

        // 按窗口insets调整底部padding
        val rawPadding = binding.recyclerView.getPaddingBottom()
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView, InsetsPaddingListener(
            this,
            rawPadding,
            0,
        ))
        // Requests a fresh insets pass so the listener runs even if the window dispatched insets
        // before it was attached.
        ViewCompat.requestApplyInsets(binding.recyclerView)

        lifecycleScope.launch(block = BatchInvoiceStateCollector(this@BatchInvoiceRecognitionActivity, null))
        lifecycleScope.launch(block = ObserveBatchTask(this@BatchInvoiceRecognitionActivity, null))
        // 开始识别所选图片
        viewModel.viewModelScope.launch(block = RecognizeImagesLambda(imageUris, viewModel, null))
    }

    /**
     * 刷新标签显示
     * 有标签时显示标签名 + “编辑”
     * 无标签时显示“未设置标签” + “编辑”
     */
    fun refreshTagView() {
        if (tagName != null) {
            binding.tvTagName.setText(tagName)
            binding.tvAddTag.setText("编辑")
        } else {
            binding.tvTagName.setText("未设置标签")
            binding.tvAddTag.setText("编辑")
        }
    }


    //region 批量保存
    companion object {
        @JvmStatic
        fun updateSaveAllButton(activity: BatchInvoiceRecognitionActivity, list: List<InvoiceState?>) {
            // Counts the items whose status is SUCCESS, and every element must be non-null or the
            // !! throws. For three items with two SUCCESS, the button is enabled and labelled with
            // the count 2. With none, it is disabled and shows the plain label.
            var count = 0
            for (item in list) {
                if (item!!.status === RecognitionStatus.SUCCESS) {
                    count++
                }
            }
            activity.binding.btnSaveAll.setEnabled(count > 0)
            if (count > 0) {
                activity.binding.btnSaveAll.setText(
                    StringFormatter.concat(count, "批量保存（", "张）")
                )
            } else {
                activity.binding.btnSaveAll.setText("批量保存")
            }
        }
    }
    //endregion
}
