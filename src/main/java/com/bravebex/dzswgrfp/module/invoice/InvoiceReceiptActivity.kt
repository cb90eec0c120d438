package com.bravebex.dzswgrfp.module.invoice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bravebex.dzswgrfp.databinding.ActivityInvoiceReceiptBinding
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.hftn.base.base.FragmentAttachActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ListenerAdapter

/**
 * 费用报销单：填写事由、姓名、地址和日期，确定后进入预览。
 */
@AndroidEntryPoint
class InvoiceReceiptActivity : Hilt_InvoiceReceiptActivity<ActivityInvoiceReceiptBinding>() {

    val viewModel: InvoiceReceiptViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVm(viewModel)
        binding.timeSelect.setOnClickListener {
            val picker = DatePicker(requireActivity())
            picker.setTitle("选择日期")
            // ListenerAdapter.onDatePicked writes the date into fillData.
            picker.setOnDatePickedListener(ListenerAdapter(6, this))
            picker.wheelLayout.setRange(DateEntity.yearOnFuture(-40), DateEntity.yearOnFuture(10),
                DateEntity.target(viewModel.fillDataLiveData.value!!.time))
            picker.show()
        }
        binding.confirm.setOnClickListener {
            val intent = Intent(requireContext(), FragmentAttachActivity::class.java)
            intent.putExtras(bundleOf(
                "fragmentClass" to InvoiceReceiptPreviewActivity::class.java.name,
                "invoicePath" to viewModel.invoicePath,
                "fillData" to viewModel.fillDataLiveData.value
            ))
            startActivity(intent)
        }
    }
}
