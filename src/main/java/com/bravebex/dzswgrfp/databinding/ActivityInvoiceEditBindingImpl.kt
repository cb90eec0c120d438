/*
 * Binds the invoice edit screen. The view model's invoice LiveData fills invoiceTime and five
 * EditTexts, and inverse listeners on those EditTexts, indexed 0 to 4, carry edits back. Two click
 * callbacks are routed through _internalCallbackOnClick. Setters and LiveData changes OR bits into
 * mDirtyFlags under a lock and request a rebind, and executeBindings takes and clears those bits,
 * then applies only the groups whose masks match. The included top-tools binding is bound after
 * this binding's own views and counts toward hasPendingBindings.
 */
package com.bravebex.dzswgrfp.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.data.db.getInvoiceDao
import com.bravebex.dzswgrfp.module.MainActivity
import com.bravebex.dzswgrfp.module.invoice.InvoiceEditActivity
import kotlinx.coroutines.launch
import unnamed.BindingAdapters
import unnamed.CallbackListener
import unnamed.ClickCallbackHandler
import unnamed.InvoiceEditViewModel
import unnamed.insertInvoice
import unnamed.LayoutIds
import unnamed.ResourceIds

class ActivityInvoiceEditBindingImpl : ActivityInvoiceEditBinding, ClickCallbackHandler {
    /**
     * Each inverse listener gets this binding and an index, 0 to 4, one per EditText in the order
     * 1, 2, 3, 5, 6. They are attached only during a full rebind.
     */
    private var mboundView1androidTextAttrChanged: InverseBindingListener =
        InvoiceEditInverseBindingListener(this, 0)
    private var mboundView2androidTextAttrChanged: InverseBindingListener =
        InvoiceEditInverseBindingListener(this, 1)
    private var mboundView3androidTextAttrChanged: InverseBindingListener =
        InvoiceEditInverseBindingListener(this, 2)
    private var mboundView5androidTextAttrChanged: InverseBindingListener =
        InvoiceEditInverseBindingListener(this, 3)
    private var mboundView6androidTextAttrChanged: InverseBindingListener =
        InvoiceEditInverseBindingListener(this, 4)
    /**
     * -1 sets every bit, so everything counts as dirty until the constructor's invalidateAll
     * replaces the flags with 0x10 alone.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LayoutTopToolsBinding
    private val mboundView01: FrameLayout
    val mboundView1: EditText
    val mboundView2: EditText
    val mboundView3: EditText
    val mboundView5: EditText
    val mboundView6: EditText
    private val mboundView7: TextView
    private val mCallback8: View.OnClickListener
    private val mCallback7: View.OnClickListener
    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are read and zeroed under the same lock the setters use. A change that arrives
        // while bindings run therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var purchaserName: String? = null
        var amountInFiguers: String? = null
        var invoiceDate: String? = null
        var invoiceNum: String? = null
        var invoiceCode: String? = null
        var sellerName: String? = null
        var mVmInvoiceLiveData: MutableLiveData<Invoice>? = null
        var mVmInvoiceLiveDataValue: Invoice? = null
        // Mask 0x13 matches a full rebind, a new view model or a LiveData change. Registering at
        // slot 0 moves the observer to the current LiveData, or drops it when the view model or
        // its LiveData is null. onFieldChange later receives changes under that same slot id.
        if (dirtyFlags and 0x13L != 0L) {
            mVmInvoiceLiveData =
                if (mVm != null) mVm!!.invoiceLiveData else null
            updateLiveDataRegistration(0, mVmInvoiceLiveData)
            mVmInvoiceLiveDataValue = mVmInvoiceLiveData?.value
        }
        // Bit 0x10 marks a full rebind, 0x04 the click listener, 0x01/0x02 the invoice data
        if (dirtyFlags and 0x13L != 0L) {
            // When the LiveData holds no invoice, all six strings stay null and are passed to
            // setText as null.
            if (mVmInvoiceLiveDataValue != null) {
                invoiceCode = mVmInvoiceLiveDataValue.invoiceCode
                invoiceDate = mVmInvoiceLiveDataValue.invoiceDate
                invoiceNum = mVmInvoiceLiveDataValue.invoiceNum
                purchaserName = mVmInvoiceLiveDataValue.purchaserName
                amountInFiguers = mVmInvoiceLiveDataValue.amountInFiguers
                sellerName = mVmInvoiceLiveDataValue.sellerName
            }
        }
        // 0x14 matches a full rebind or a new onClick listener, and invoiceTime gets mOnClick even
        // when it is null.
        if (dirtyFlags and 0x14L != 0L) {
            BindingAdapters.setClickListener(invoiceTime, mOnClick)
        }
        if (dirtyFlags and 0x13L != 0L) {
            // setText leaves a view alone when its text already matches. A value that came back
            // from an edit therefore does not reset the cursor or loop back through the inverse
            // listener.
            TextViewBindingAdapter.setText(invoiceTime, invoiceDate)
            TextViewBindingAdapter.setText(mboundView1, purchaserName)
            TextViewBindingAdapter.setText(mboundView2, sellerName)
            TextViewBindingAdapter.setText(mboundView3, amountInFiguers)
            TextViewBindingAdapter.setText(mboundView5, invoiceCode)
            TextViewBindingAdapter.setText(mboundView6, invoiceNum)
        }
        // This group runs only on a full rebind from the constructor or invalidateAll. The close
        // callback, title, text watchers and save callback are attached once, not on every data
        // change.
        if (dirtyFlags and 0x10L != 0L) {
            mboundView0.setOnClickListener(mCallback7)
            mboundView0.title = "编辑发票"
            TextViewBindingAdapter.setTextWatcher(mboundView1, null, null, null, mboundView1androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, mboundView2androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView3, null, null, null, mboundView3androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView5, null, null, null, mboundView5androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView6, null, null, null, mboundView6androidTextAttrChanged)
            BindingAdapters.setClickListener(mboundView7, mCallback8)
        }
        // The included toolbar binding runs its own pending bindings after this binding's views
        // are set.
        executeBindingsOn(mboundView0)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included toolbar binding also counts as pending here.
        return if (mboundView0.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    /**
     * 0x10 is part of every mask in executeBindings, so the next pass redoes every group. The
     * included binding is invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    /**
     * Slot 0 is the invoice LiveData registered in executeBindings. Returning true tells
     * ViewDataBinding to schedule a rebind, and any other slot is ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmCopy(`object` as MutableLiveData<Invoice>, fieldId)
        }
        return false
    }

    private fun onChangeVmCopy(data: MutableLiveData<Invoice>, fieldId: Int): Boolean {
        // Example: posting a new Invoice arrives as fieldId 0 and sets 0x1. That bit matches 0x13
        // but not 0x14 or the 0x10 group, so only the six texts are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1.toLong()
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Passed on so the included toolbar binding observes with the same lifecycle owner as this
        // one.
        mboundView0.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Ids 15, 7 and 10 select vm, onClick and page. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (15 == variableId) {
            setVm(value as InvoiceEditViewModel?)
        } else if (7 == variableId) {
            onClick = value as View.OnClickListener?
        } else if (10 == variableId) {
            page = value as InvoiceEditActivity?
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x2 matches only mask 0x13. A new view model therefore re-registers the LiveData and
     * refreshes the texts, but leaves the click listener and text watchers as they are.
     */
    override fun setVm(Vm: InvoiceEditViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2.toLong()
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun setOnClick(OnClick: View.OnClickListener?) {
        mOnClick = OnClick
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4.toLong()
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * mPage is read only when a click callback fires, so setting it changes no bound view.
     */
    override fun setPage(Page: InvoiceEditActivity?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8.toLong()
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * sourceId 1 comes from mCallback7 on the toolbar and finishes the host activity. sourceId 2
     * comes from mCallback8 on mboundView7 and saves, then navigates. Other ids do nothing, and
     * both branches do nothing while no page is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val mPage = mPage
                if (mPage != null) {
                    val vm: InvoiceEditViewModel = mPage.viewModel
                    // Save only when the edited invoice differs from the original one
                    if (vm.invoiceLiveData.value != vm.originalInvoiceLiveData.value) {
                        // launch returns at once. The insert runs in the view model's scope while
                        // the navigation below starts without waiting for it.
                        vm.viewModelScope.launch {
                            vm.invoiceLiveData.value?.let {
                                vm.db.getInvoiceDao().insertInvoice(it)
                            }
                        }
                    }
                    val intent = Intent(mPage.requireActivity(), MainActivity::class.java)
                    // With NEW_TASK and CLEAR_TOP, an existing MainActivity is brought forward and
                    // the activities above it in its task are finished.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    mPage.startActivity(intent)
                }
            }
        } else {
            val mPage = mPage
            if (mPage != null) {
                mPage.activity?.finish()
            }
        }
    }

    companion object {
        // The edit views the inverse listeners read.
        @JvmStatic fun getPurchaserNameView(binding: ActivityInvoiceEditBindingImpl): EditText = binding.mboundView1
        @JvmStatic fun getSellerNameView(binding: ActivityInvoiceEditBindingImpl): EditText = binding.mboundView2
        @JvmStatic fun getAmountView(binding: ActivityInvoiceEditBindingImpl): EditText = binding.mboundView3
        @JvmStatic fun getInvoiceCodeView(binding: ActivityInvoiceEditBindingImpl): EditText = binding.mboundView5
        @JvmStatic fun getInvoiceNumView(binding: ActivityInvoiceEditBindingImpl): EditText = binding.mboundView6

        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            // Eleven slots match the count the constructor passes to mapBindings. The
            // layout_top_tools include sits inside the root view, index 0, and its binding lands
            // in slot 8.
            sIncludes = ViewDataBinding.IncludedLayouts(11)
            sIncludes.setIncludes(
                0, arrayOf("layout_top_tools"), intArrayOf(8), intArrayOf(
                    LayoutIds.layout_top_tools
                )
            )
            sViewsWithIds = SparseIntArray()
            // These views are found by id rather than by binding tag: main_content in slot 9 and
            // native_ad_view in slot 10, both handed to the superclass.
            sViewsWithIds.put(ResourceIds.main_content, 9)
            sViewsWithIds.put(ResourceIds.native_ad_view, 10)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            11,
            sIncludes,
            sViewsWithIds
        )
    ) {
    }

    /**
     * Slots: 0 root FrameLayout, 1 to 3 and 5 to 6 EditTexts, 4 invoiceTime, 7 the save TextView,
     * 8 the toolbar binding, 9 and 10 the id-mapped views. The 1 passed to super is the single
     * observable slot used by the invoice LiveData.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 1, bindings[4] as TextView, bindings[9] as LinearLayout,
        bindings[10] as FrameLayout
    ) {
        // Clearing each tag removes the binding marker mapBindings used to locate that view.
        invoiceTime.tag = null
        mboundView0 = bindings[8] as LayoutTopToolsBinding
        // Registers the include as a child of this binding, so it takes part in this binding's
        // lifecycle and rebinds.
        setContainedBinding(mboundView0)
        mboundView01 = bindings[0] as FrameLayout
        mboundView01.tag = null
        mboundView1 = bindings[1] as EditText
        mboundView1.tag = null
        mboundView2 = bindings[2] as EditText
        mboundView2.tag = null
        mboundView3 = bindings[3] as EditText
        mboundView3.tag = null
        mboundView5 = bindings[5] as EditText
        mboundView5.tag = null
        mboundView6 = bindings[6] as EditText
        mboundView6.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        setRootTag(root)
        // Both callbacks must exist before invalidateAll, because the first full pass of
        // executeBindings attaches them.
        mCallback8 = CallbackListener(this, 2)
        mCallback7 = CallbackListener(this, 1)
        invalidateAll()
    }
}
