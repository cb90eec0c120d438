/*
 * Binds the invoice receipt form. The view model's fillDataLiveData supplies three EditTexts and a
 * formatted date label, and three inverse listeners on those EditTexts carry edits back. Dirty
 * bits are 0x1 for a LiveData change, 0x2 for a new view model and 0x4 for a full rebind. Setters
 * and onFieldChange set these bits under a lock, and executeBindings clears and applies them. The
 * constructor maps six view slots, clears their tags and calls invalidateAll to run the first full
 * pass.
 */
package com.bravebex.dzswgrfp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.bravebex.dzswgrfp.module.invoice.InvoiceReceiptViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ResourceIds

class ActivityInvoiceReceiptBindingImpl : ActivityInvoiceReceiptBinding {
    private var mboundView1androidTextAttrChanged: InverseBindingListener = InvoiceReceiptInverseListener(this)
    private var mboundView2androidTextAttrChanged: InverseBindingListener = InvoiceRemarkListener(this)
    private var mboundView3androidTextAttrChanged: InverseBindingListener = InvoiceExtraListener(this)
    /**
     * -1 marks every bit until the constructor's invalidateAll sets 0x4 alone.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    val mboundView1: EditText
    val mboundView2: EditText
    val mboundView3: EditText
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var mVmFillDataLiveData: MutableLiveData<InvoiceReceiptViewModel.FillData?>? = null
        var mVmFillDataLiveDataValue: InvoiceReceiptViewModel.FillData? = null
        // Mask 7 covers all three bits, so any change re-registers the LiveData at slot 0 and
        // re-reads its value. A null view model or LiveData removes the registration.
        if (dirtyFlags and 7L != 0L) {
            mVmFillDataLiveData = if (mVm != null) mVm!!.fillDataLiveData else null
            updateLiveDataRegistration(0, mVmFillDataLiveData)
            mVmFillDataLiveDataValue = mVmFillDataLiveData?.value
        }
        var desc: String? = null
        var person: String? = null
        var address: String? = null
        var time: Date? = null
        if (dirtyFlags and 7L != 0L) {
            // A null FillData leaves the three strings and time null.
            if (mVmFillDataLiveDataValue != null) {
                desc = mVmFillDataLiveDataValue.desc
                person = mVmFillDataLiveDataValue.person
                address = mVmFillDataLiveDataValue.address
                time = mVmFillDataLiveDataValue.time
            }
        }
        if (dirtyFlags and 7L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, desc)
            TextViewBindingAdapter.setText(mboundView2, person)
            TextViewBindingAdapter.setText(mboundView3, address)
            // A null time leaves timeSelect's current text in place, whereas the EditTexts receive
            // null. The pattern gives a four-digit year and a two-digit month and day, each
            // followed by the literal character written after it.
            if (time != null) {
                timeSelect.text = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(time)
            }
        }
        // Only a full rebind attaches the watchers. A view model swap (0x2) or a data change (0x1)
        // keeps the existing ones.
        if (dirtyFlags and 4L != 0L) {
            TextViewBindingAdapter.setTextWatcher(mboundView1, null, null, null, mboundView1androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, mboundView2androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView3, null, null, null, mboundView3androidTextAttrChanged)
        }
    }

    override fun hasPendingBindings(): Boolean {
        // This layout has no included bindings, so only its own flags count.
        synchronized(this) { return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * 0x4 lies inside mask 7, so the full pass also refreshes the texts and the date.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is the fill-data LiveData. Returning true makes ViewDataBinding schedule a
            // rebind.
            0 -> return onChangeVmFillData(`object` as MutableLiveData<InvoiceReceiptViewModel.FillData?>, fieldId)
        }
        return false
    }

    private fun onChangeVmFillData(data: MutableLiveData<InvoiceReceiptViewModel.FillData?>, fieldId: Int): Boolean {
        // Example: posting a new FillData arrives as fieldId 0 and sets 0x1. That bit matches mask
        // 7 but not 4, so only the texts and the date are refreshed.
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Only id 15, the vm, belongs to this layout, and any other id returns false.
        if (15 == variableId) {
            vm = value as InvoiceReceiptViewModel?
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x2 makes the next pass move the LiveData registration to the new view model.
     */
    override fun setVm(vm: InvoiceReceiptViewModel?) {
        mVm = vm
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }
    companion object {
        // The edit views the inverse listeners read.
        @JvmStatic fun getBoundView1(binding: ActivityInvoiceReceiptBindingImpl): EditText = binding.mboundView1
        @JvmStatic fun boundView2(binding: ActivityInvoiceReceiptBindingImpl): EditText = binding.mboundView2
        @JvmStatic fun boundView3(binding: ActivityInvoiceReceiptBindingImpl): EditText = binding.mboundView3

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            // The confirm button is found by id rather than by binding tag and goes to slot 5.
            sViewsWithIds.put(ResourceIds.confirm, 5)
        }
    }


    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            6,
            sIncludes,
            sViewsWithIds
        )
    ) {
    }

    /**
     * Slots: 0 root LinearLayout, 1 to 3 EditTexts, 4 the date TextView, 5 the confirm Button. The
     * 1 passed to super is the single observable slot, used by the LiveData.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 1, bindings[5] as Button,
        bindings[4] as TextView
    ) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as EditText
        mboundView1.tag = null
        mboundView2 = bindings[2] as EditText
        mboundView2.tag = null
        mboundView3 = bindings[3] as EditText
        mboundView3.tag = null
        // Each tag is cleared after mapBindings has used it to find its view.
        timeSelect.tag = null
        setRootTag(root)
        invalidateAll()
    }
}
