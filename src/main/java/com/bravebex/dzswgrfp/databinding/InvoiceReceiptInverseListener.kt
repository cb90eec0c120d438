/*
 * Copies text from ActivityInvoiceReceiptBindingImpl's bound view 1 back into the view model.
 * onChange reads the view's text string and writes it to desc on the current fillDataLiveData
 * value.
 */
package com.bravebex.dzswgrfp.databinding

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

class InvoiceReceiptInverseListener(private val binding: ActivityInvoiceReceiptBindingImpl) : InverseBindingListener {

    override fun onChange() {
        val instance = binding
        val textString = TextViewBindingAdapter.getTextString(ActivityInvoiceReceiptBindingImpl.getBoundView1(instance))
        val viewModel = instance.mVm
        // A null at any step drops the edit. desc is changed on the existing object, and
        // fillDataLiveData.value is never set again.
        if (viewModel != null) {
            val fillDataLiveData = viewModel.fillDataLiveData
            if (fillDataLiveData != null) {
                val fillData = fillDataLiveData.value
                if (fillData != null) {
                    fillData.desc = textString
                }
            }
        }
    }
}
