/*
 * Binds the tax-calculation screen's views to a TaxCalcViewModel and a TaxCalcFragment page. Three
 * StateFlows of the view model (keyboard visibility, amount input and calc config) are registered
 * as local fields 0 to 2. Each change, and each setter call, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then reads only the sources whose bits are set and updates
 * the toolbar, label, amount text and keyboard container. Clicks reach _internalCallbackOnClick
 * through two CallbackListener instances, and the included keyboard binding gets the same view
 * model and lifecycle owner and is executed after this binding.
 */
package com.bravebex.dzswgrfp.databinding

import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner

import com.hfarl.widget.view.Toolbar
import com.hftn.base.base.FragmentAttachActivity
import com.bravebex.dzswgrfp.data.model.bean.TaxCalcConfig
import com.bravebex.dzswgrfp.module.calc.TaxCalcFragment

import kotlinx.coroutines.flow.MutableStateFlow

import unnamed.BindingAdapters
import unnamed.CallbackListener
import unnamed.ClickCallbackHandler
import unnamed.ColorResources
import unnamed.ContextUtils
import unnamed.LayoutIds
import unnamed.TaxCalcViewModel
import unnamed.ToastUtils

/**
 * The 3 passed to the superclass matches the three observed flows (local field ids 0, 1, 2), and
 * bindings[5] becomes btnCalc.
 */
class FragmentTaxCalcBindingImpl private constructor(
     component: DataBindingComponent?,
     root: View,
     bindings: Array<Any?>
) : FragmentTaxCalcBinding(component, root, 3, bindings[5] as Button), ClickCallbackHandler {
    /**
     * Bits: 0x1 keyboard flow, 0x2 amount flow, 0x4 config flow, 0x8 page, 0x10 view model, 0x20
     * full refresh. The starting -1 sets every bit, but init's invalidateAll replaces it with
     * 0x20.
     */
    private var mDirtyFlags: Long = -1

    private lateinit var mboundView0: LinearLayout
    private lateinit var mboundView1: Toolbar
    private lateinit var mboundView2: LinearLayout
    private lateinit var mboundView3: TextView
    private lateinit var mboundView4: TextView
    private lateinit var mboundView6: FrameLayout
    private lateinit var mboundView61: LayoutCustomKeyboardBinding
    private var mCallback5: CallbackListener? = null
    private var mCallback4: CallbackListener? = null

    /**
     * The 8 slots cover bindings[0] to bindings[6] for views and bindings[7] for the included
     * keyboard binding.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds))

    init {
        btnCalc.setTag(null)
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as Toolbar
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as LinearLayout
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView6 = bindings[6] as FrameLayout
        mboundView6.setTag(null)
        // Slot 7 holds the included keyboard binding, not a view, so it is registered as a
        // contained binding instead of being untagged.
        mboundView61 = bindings[7] as LayoutCustomKeyboardBinding
        setContainedBinding(mboundView61)
        setRootTag(root)
        // listeners
        mCallback5 = CallbackListener(this, 2)
        // Callback id 1 goes to mboundView2 and id 2 to btnCalc; the listeners are attached in
        // executeBindings under the 0x20 bit.
        mCallback4 = CallbackListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
         synchronized(this, {
             if (mDirtyFlags != 0.toLong()) {
                return true
            }
        })
        // Pending work in the included keyboard binding also counts, so a rebind still happens
        // when only the keyboard binding is dirty.
        if (mboundView61.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
         synchronized(this, {
            // 0x20 falls inside every mask that executeBindings tests, so this single bit forces
            // all reads and view updates plus the listener setup.
            mDirtyFlags = 0x20L
        })
         mboundView61.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the id passed to updateStateFlowRegistration, so 0, 1 and 2 map back to the
     * three flows; any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
         when (localFieldId) {
            0 -> {
                return onChangeViewModelIsKeyboardVisible(observable as MutableStateFlow<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelAmountInput(observable as MutableStateFlow<String?>?, fieldId)
            }
            2 -> {
                return onChangeViewModelCalcConfig(observable as MutableStateFlow<TaxCalcConfig?>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelIsKeyboardVisible(ViewModelIsKeyboardVisible:MutableStateFlow<Boolean>?, fieldId:Int):Boolean{
        // Only fieldId 0, a change of the flow's own value, marks the keyboard bit; other ids are
        // ignored and return false.
        if(fieldId==0) {
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false

    }
    private fun onChangeViewModelAmountInput(ViewModelAmountInput:MutableStateFlow<String?>?, fieldId:Int):Boolean{
        if(fieldId==0) {
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false

    }
    private fun onChangeViewModelCalcConfig(ViewModelCalcConfig:MutableStateFlow<TaxCalcConfig?>?, fieldId:Int):Boolean{
        if(fieldId==0) {
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false

    }


     override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
         super.setLifecycleOwner(lifecycleOwner)
        // Forwarded so the included binding's own flow observations follow the same lifecycle.
        mboundView61.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Only the two variable ids 10 and 14 are accepted; any other id returns false so the
        // caller knows it was not applied.
        if (10 == variableId) {
            setPage(value as TaxCalcFragment?)
        }
        else if (14 == variableId) {
            setViewModel(value as TaxCalcViewModel?)
        }
        else {
            variableSet = false
        }
         return variableSet
    }

    override fun setPage(page: TaxCalcFragment?) {
        this.mPage = page
        // The page bit 0x8 is in none of executeBindings' masks; the page is read only when the
        // button is clicked.
        synchronized(this, {
            mDirtyFlags = mDirtyFlags or 0x8L
        })
        notifyPropertyChanged(10)
        super.requestRebind()
    }
    override fun setViewModel(viewModel: TaxCalcViewModel?) {
        this.mViewModel = viewModel
        synchronized(this, {
            mDirtyFlags = mDirtyFlags or 0x10L
        })
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun _internalCallbackOnClick(callbackId: Int, view: View) {
         when(callbackId) {
            1-> {
                // viewModel.isKeyboardVisible.setValue(true)
                val viewModelJavaLangBooleanTrue = true
                // A null view model makes this click do nothing.
                viewModel?.let {
                    it.isKeyboardVisible.value = viewModelJavaLangBooleanTrue
                }
            }
            2-> {
                page?.let{
                    // The amount comes from the page's viewModel(), not from the binding's
                    // viewModel variable, so both must be set for this path.
                    val viewModelAmountInputGetValue = it.viewModel().amountInput.value
                    // a positive amount is required, otherwise the config's error message is shown
                    val javaLangDoubleValueOfViewModelAmountInputGetValue = if (viewModelAmountInputGetValue.isEmpty()) null else viewModelAmountInputGetValue.toDoubleOrNull()?.takeIf { amount -> amount > 0.0 }

                    if (javaLangDoubleValueOfViewModelAmountInputGetValue != null) {
                            // page.viewModel().calcType.getValue()
                            val viewModelCalcType = it.viewModel().calcType.value
                            val bundle = Bundle().apply{
                                 putDouble( "bonus", javaLangDoubleValueOfViewModelAmountInputGetValue )
                                 putInt( "calc_type", viewModelCalcType )
                            }
                            // The bundle carries the amount as "bonus", the calc type and the
                            // result fragment's class name to FragmentAttachActivity.
                            val intent = Intent(ContextUtils.contextOf(it), FragmentAttachActivity::class.java).apply{ putExtras( bundle.apply{ putSerializable( "fragmentClass", "com.bravebex.dzswgrfp.module.calc.TaxCalcResultFragment" ) } ) }
                            it.startActivity(intent)
                    } else {
                            // page.viewModel().calcConfig.getValue().errorMessage()
                            val viewModelCalcConfigGetValueErrorMessage = it.viewModel().calcConfig.value.errorMessage()

                            ToastUtils.toast(it, viewModelCalcConfigGetValueErrorMessage)
                    }
                }
            }
        }
    }
     override  fun executeBindings() {
         var dirtyFlags: Long = 0

         // Copying and clearing the flags under the lock lets changes that arrive during this pass
         // set fresh bits for the next pass instead of being lost.
         synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var readViewModelIsKeyboardVisibleGetValue = false

        var viewModelAmountInputGetValue: String? = null
        var viewModelCalcConfigGetValue: TaxCalcConfig? = null
        var calcConfigGetValueLabel: String? = null
        var calcConfigGetValueTitle: String? = null
        var javaLangObjectEmptyAmountInputGetValue = false
        var javaLangObjectEmptyAmountInputGetValueAmountTextColor = 0
        val viewModel = this.viewModel
        if ((dirtyFlags and 0x37L)!=0.toLong()) {

                // read viewModel.isKeyboardVisible
                if ((dirtyFlags and 0x31L)!=0.toLong()) {
                    val viewModelIsKeyboardVisible = viewModel?.isKeyboardVisible
                    // Re-registering on each read moves the observation to a new flow when the
                    // view model changes. A null flow simply leaves field 0 unobserved.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsKeyboardVisible)

                    // A null view model or null value unboxes to false, which hides the keyboard.
                    readViewModelIsKeyboardVisibleGetValue = safeUnbox(viewModelIsKeyboardVisible?.value)
                }

                // read viewModel.amountInput
                if ((dirtyFlags and 0x32L)!=0.toLong()) {
                    val viewModelAmountInput = viewModel?.amountInput
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAmountInput)

                    viewModelAmountInputGetValue = viewModelAmountInput?.value
                    // A null amount counts as not empty, so amountText stays null below instead of
                    // becoming "0.00".
                    javaLangObjectEmptyAmountInputGetValue = viewModelAmountInputGetValue?.isEmpty() ?: false

                    if ((dirtyFlags and 0x32L) != (0).toLong()) {
                        if (javaLangObjectEmptyAmountInputGetValue) {
                            dirtyFlags = dirtyFlags or 0x280L
                        }
                        else {
                            dirtyFlags = dirtyFlags or 0x140L
                        }
                    }

                    // An empty amount uses the d8_10 color, and any other amount uses color_text.
                    javaLangObjectEmptyAmountInputGetValueAmountTextColor = if (javaLangObjectEmptyAmountInputGetValue) getColorFromResource(mboundView4, ColorResources.d8_10) else getColorFromResource(mboundView4, ColorResources.color_text)
                }

                // read viewModel.calcConfig
                if ((dirtyFlags and 0x34L)!=0.toLong()) {
                    val viewModelCalcConfig = viewModel?.calcConfig
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelCalcConfig)

                    viewModelCalcConfigGetValue = viewModelCalcConfig?.value
                    // With a null config, label and title stay null, so the toolbar title and
                    // label text are set to null.
                    viewModelCalcConfigGetValue?.let{

                        calcConfigGetValueLabel = it.label()

                        calcConfigGetValueTitle = it.title()
                    }
                }
            }
        var amountText: String? = null
        if ((dirtyFlags and 0x32L)!=0.toLong()) {

                // For example, "" displays "0.00", while "25" displays "25" unchanged.
                amountText = if (javaLangObjectEmptyAmountInputGetValue) "0.00" else viewModelAmountInputGetValue
            }
        if ((dirtyFlags and 0x20L)!=0.toLong()) {

                BindingAdapters.setClickListener(this.btnCalc, mCallback5)
                BindingAdapters.setClickListener(this.mboundView2, mCallback4)
            }
        if ((dirtyFlags and 0x34L)!=0.toLong()) {

                // The title and label update only under the config, view model or full-refresh
                // bits (mask 0x34).
                mboundView1.setTitle(calcConfigGetValueTitle) //calcConfigGetValue.title()
                TextViewBindingAdapter.setText(this.mboundView3, calcConfigGetValueLabel)//calcConfigGetValue.label()
            }
        if ((dirtyFlags and 0x32L)!=0.toLong()) {

                TextViewBindingAdapter.setText(this.mboundView4, amountText)
            this.mboundView4.setTextColor(javaLangObjectEmptyAmountInputGetValueAmountTextColor)
            }
        if ((dirtyFlags and 0x31L)!=0.toLong()) {

                // A hidden keyboard is GONE, so it takes no space.
                this.mboundView6.setVisibility(if (readViewModelIsKeyboardVisibleGetValue) View.VISIBLE else View.GONE)
            }
        if ((dirtyFlags and 0x30L)!=0.toLong()) {

                // Mask 0x30 means a new view model or full refresh passes the view model on to the
                // keyboard binding.
                this.mboundView61.setViewModel(viewModel)
            }
        // Runs after this binding's updates so the keyboard binding sees the view model just
        // assigned.
        executeBindingsOn(mboundView61);
}
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray?
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(8)
            // Layout index 6 (the FrameLayout) includes layout_custom_keyboard, and its binding is
            // stored in slot 7.
            sIncludes.setIncludes(6, arrayOf( "layout_custom_keyboard" ), intArrayOf(7), intArrayOf(LayoutIds.layout_custom_keyboard) )
            // With no id-only views, mapBindings fills slots only from tagged views and the
            // include.
            sViewsWithIds = null;
        }
    }
}
