/*
 * Wires the fifteen-view custom keypad to a CalculatorViewModel. init casts the root LinearLayout,
 * eleven AppCompatButtons and three ImageButtons from their slots and creates one listener per
 * key. Each listener's source id equals the slot number of the view that executeBindings pairs it
 * with. Every listener leads into _internalCallbackOnClick, which branches on that id and acts on
 * mViewModel as it is at click time. Only invalidateAll's bit 0x2 makes executeBindings attach the
 * listeners, so they are set on the first pass and after each full rebind.
 */
package com.bravebex.dzswgrfp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import unnamed.BindingAdapters
import unnamed.CalculatorViewModel
import unnamed.CallbackListener
import unnamed.ClickCallbackHandler

/**
 * 自定义键盘布局的数据绑定实现类。
 *
 * - `viewModel` : [CalculatorViewModel]
 *
 * 所有按键的点击统一委托给 [_internalCallbackOnClick] 处理。
 */
class LayoutCustomKeyboardBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LayoutCustomKeyboardBinding(bindingComponent, root, 0), ClickCallbackHandler {

    /**
     * mapBindings collects 15 slots: the root at 0 and the keys at 1 to 14. There are no included
     * layouts or id-mapped views, and the superclass gets 0 observed local fields.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
    )

    // region: 内部字段
    private var dirtyFlags: Long = -1L

    /**
     * Slot n holds key n. boundView12 to boundView14 are ImageButtons, and the other keys are
     * AppCompatButtons.
     */
    private val boundView0: LinearLayout
    private val boundView1: AppCompatButton
    private val boundView10: AppCompatButton
    private val boundView11: AppCompatButton
    private val boundView12: ImageButton
    private val boundView13: ImageButton
    private val boundView14: ImageButton
    private val boundView2: AppCompatButton
    private val boundView3: AppCompatButton
    private val boundView4: AppCompatButton
    private val boundView5: AppCompatButton
    private val boundView6: AppCompatButton
    private val boundView7: AppCompatButton
    private val boundView8: AppCompatButton
    private val boundView9: AppCompatButton

    /** _internalCallbackOnClick 需要的回调代理。 */
    private val callback16: View.OnClickListener?
    private val callback17: View.OnClickListener?
    private val callback14: View.OnClickListener?
    private val callback15: View.OnClickListener?
    private val callback12: View.OnClickListener?
    private val callback13: View.OnClickListener?
    private val callback10: View.OnClickListener?
    private val callback21: View.OnClickListener?
    private val callback11: View.OnClickListener?
    private val callback22: View.OnClickListener?
    private val callback9: View.OnClickListener?
    private val callback18: View.OnClickListener?
    private val callback19: View.OnClickListener?
    private val callback20: View.OnClickListener?
    // endregion

    init {
        // Each tag that mapBindings used to find a view is cleared right after the cast.
        boundView0 = bindings[0] as LinearLayout
        boundView0.tag = null
        boundView1 = bindings[1] as AppCompatButton
        boundView1.tag = null
        boundView10 = bindings[10] as AppCompatButton
        boundView10.tag = null
        boundView11 = bindings[11] as AppCompatButton
        boundView11.tag = null
        boundView12 = bindings[12] as ImageButton
        boundView12.tag = null
        boundView13 = bindings[13] as ImageButton
        boundView13.tag = null
        boundView14 = bindings[14] as ImageButton
        boundView14.tag = null
        boundView2 = bindings[2] as AppCompatButton
        boundView2.tag = null
        boundView3 = bindings[3] as AppCompatButton
        boundView3.tag = null
        boundView4 = bindings[4] as AppCompatButton
        boundView4.tag = null
        boundView5 = bindings[5] as AppCompatButton
        boundView5.tag = null
        boundView6 = bindings[6] as AppCompatButton
        boundView6.tag = null
        boundView7 = bindings[7] as AppCompatButton
        boundView7.tag = null
        boundView8 = bindings[8] as AppCompatButton
        boundView8.tag = null
        boundView9 = bindings[9] as AppCompatButton
        boundView9.tag = null
        setRootTag(root)
        // A listener's name and its source id differ by 8: callbackN carries id N minus 8. So
        // callback16 has id 8 and goes to boundView8, and callback9 has id 1 and goes to
        // boundView1. The id decides which branch _internalCallbackOnClick takes.
        callback16 = CallbackListener(this, 8)
        callback17 = CallbackListener(this, 9)
        callback14 = CallbackListener(this, 6)
        callback15 = CallbackListener(this, 7)
        callback12 = CallbackListener(this, 4)
        callback13 = CallbackListener(this, 5)
        callback10 = CallbackListener(this, 2)
        callback21 = CallbackListener(this, 13)
        callback11 = CallbackListener(this, 3)
        callback22 = CallbackListener(this, 14)
        callback9 = CallbackListener(this, 1)
        callback18 = CallbackListener(this, 10)
        callback19 = CallbackListener(this, 11)
        callback20 = CallbackListener(this, 12)
        // Sets bit 0x2 so the first executeBindings pass attaches all fourteen listeners.
        invalidateAll()
    }

    /**
     * Overwrites the flags with 0x2, the only bit executeBindings tests, and schedules a rebind.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * True until executeBindings clears the flags. The field starts at -1 and becomes 0x2 in init.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Variable id 14 goes to setViewModel and other ids return false. A value of another type
     * fails the cast.
     */
    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            14 -> {
                setViewModel(value as CalculatorViewModel?)
                return true
            }
            else -> return false
        }
    }

    /**
     * Sets bit 0x1, which executeBindings never tests, so a new view model does not re-attach
     * listeners. None is needed, since each click reads mViewModel when it happens.
     */
    public override fun setViewModel(ViewModel: CalculatorViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * No LiveData or observable fields are registered, so field changes never cause a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * 数字键盘按钮映射到 [CalculatorViewModel.appendInput] / 功能键。
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Ids 1 to 12 append text: ids 1 to 3 give 7, 8 and 9; ids 4 to 6 give 4, 5 and 6; ids 7
        // to 9 give 1, 2 and 3; id 10 gives 00, id 11 gives 0 and id 12 gives a dot. With no view
        // model bound, every key does nothing.
        when (sourceId) {
            1 -> {
                val vm = mViewModel
                vm?.appendInput("7")
            }
            2 -> {
                val vm = mViewModel
                vm?.appendInput("8")
            }
            3 -> {
                val vm = mViewModel
                vm?.appendInput("9")
            }
            4 -> {
                val vm = mViewModel
                vm?.appendInput("4")
            }
            5 -> {
                val vm = mViewModel
                vm?.appendInput("5")
            }
            6 -> {
                val vm = mViewModel
                vm?.appendInput("6")
            }
            7 -> {
                val vm = mViewModel
                vm?.appendInput("1")
            }
            8 -> {
                val vm = mViewModel
                vm?.appendInput("2")
            }
            9 -> {
                val vm = mViewModel
                vm?.appendInput("3")
            }
            10 -> {
                val vm = mViewModel
                // One press appends both zeros through a single appendInput call.
                vm?.appendInput("00")
            }
            11 -> {
                val vm = mViewModel
                vm?.appendInput("0")
            }
            12 -> {
                val vm = mViewModel
                vm?.appendInput(".")
            }
            // Sets the view model's enabled value to false without changing the input text.
            13 -> {
                val vm = mViewModel
                if (vm != null) {
                    vm.enabled.value = false
                }
            }
            // Deletes the last character; for example, 12.5 becomes 12. and then 12. An empty
            // input is left alone, so substring never gets a negative end index.
            14 -> {
                val vm = mViewModel
                if (vm != null) {
                    val currentText = vm.inputText.value
                    if (currentText.isNotEmpty()) {
                        vm.inputText.value = currentText.substring(0, currentText.length - 1)
                    }
                }
            }
        }
    }

    public override fun executeBindings() {
        var currentDirtyFlags = 0L
        synchronized(this) {
            currentDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }
        // Each key view n gets the listener with source id n. So boundView12, an ImageButton,
        // appends the dot, boundView13 sets enabled to false and boundView14 deletes a character.
        if (currentDirtyFlags and 0x2L != 0L) {
            BindingAdapters.bindClick(boundView1, callback9)
            BindingAdapters.bindClick(boundView10, callback18)
            BindingAdapters.bindClick(boundView11, callback19)
            BindingAdapters.bindClick(boundView12, callback20)
            BindingAdapters.bindClick(boundView13, callback21)
            BindingAdapters.bindClick(boundView14, callback22)
            BindingAdapters.bindClick(boundView2, callback10)
            BindingAdapters.bindClick(boundView3, callback11)
            BindingAdapters.bindClick(boundView4, callback12)
            BindingAdapters.bindClick(boundView5, callback13)
            BindingAdapters.bindClick(boundView6, callback14)
            BindingAdapters.bindClick(boundView7, callback15)
            BindingAdapters.bindClick(boundView8, callback16)
            BindingAdapters.bindClick(boundView9, callback17)
        }
    }

    companion object {
        /**
         * No included layouts and no views looked up by id; all fifteen slots come from the scan
         * in mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
