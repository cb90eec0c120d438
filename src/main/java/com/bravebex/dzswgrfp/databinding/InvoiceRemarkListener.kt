/*
 * Reverse side of a two-way binding: when boundView2's text changes, its string is written into
 * person on the FillData held by the view model's fillDataLiveData.
 */
package com.bravebex.dzswgrfp.databinding

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

// 双向绑定：输入框文本变化时回写到 FillData.person
class InvoiceRemarkListener(val binding: ActivityInvoiceReceiptBindingImpl) : InverseBindingListener {

    override fun onChange() {
        val textString = TextViewBindingAdapter.getTextString(ActivityInvoiceReceiptBindingImpl.boundView2(binding))
        val vm = binding.mVm
        // A null view model, LiveData or FillData drops the edit without error, and nothing new is
        // created.
        if (vm != null) {
            val liveData = vm.fillDataLiveData
            if (liveData != null) {
                val fillData = liveData.value
                if (fillData != null) {
                    fillData.person = textString
                }
            }
        }
    }

}
