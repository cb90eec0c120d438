/*
 * Binds the income-tax input layout to an IncomeTaxFragment page and keeps an IncomeTaxViewModel
 * without observing it. Its only view update is attaching one click listener to btnCalc on a full
 * refresh. The click handler reads the salary and rate values from the page's view model. It
 * rejects a salary that is not a positive number with a toast; otherwise it opens
 * FragmentAttachActivity with those values and the name of the result fragment to show. The
 * private constructor caches the views, creates the listener and schedules the first bind.
 */
package com.bravebex.dzswgrfp.databinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.hftn.base.base.FragmentAttachActivity
import com.bravebex.dzswgrfp.module.personal.IncomeTaxFragment
import unnamed.BindingAdapters
import unnamed.CallbackListener
import unnamed.ClickCallbackHandler
import unnamed.ContextUtils
import unnamed.IncomeTaxViewModel
import unnamed.ResourceIds
import unnamed.ToastUtils

class FragmentIncomeTaxBindingImpl : FragmentIncomeTaxBinding, ClickCallbackHandler {
    private val mboundView0: LinearLayout

    private val mCallback6: View.OnClickListener?

    private var mDirtyFlags = -1L

    /**
     * Maps 10 views: indices 2 to 9 come from sViewsWithIds, 1 is btnCalc and 0 is the root
     * LinearLayout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        // 0x4 is the only bit executeBindings tests, so only a full refresh attaches the click
        // listener.
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    /**
     * No LiveData is registered, matching the 0 slots given to the superclass, so no field change
     * ever needs a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (14 == variableId) {
            setViewModel(variable as IncomeTaxViewModel?)
        } else if (10 == variableId) {
            setPage(variable as IncomeTaxFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only stores the view model, with no dirty bit and no rebind, since no view reads it. The
     * click handler reaches the view model through the page instead.
     */
    override fun setViewModel(viewModel: IncomeTaxViewModel?) {
        this.mViewModel = viewModel
    }

    override fun setPage(Page: IncomeTaxFragment?) {
        // Sets bit 0x1, which executeBindings never tests, so the rebind leaves the views as they
        // are.
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            BindingAdapters.setOnClick(this.btnCalc, mCallback6)
        }
    }

    /**
     * The EditText fields are passed in the superclass's order, which differs from their array
     * indices; for example, bindings[3] (et_rate_housing) comes second.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
            bindingComponent,
            root,
            0,
            bindings[1] as Button,
            bindings[3] as EditText,
            bindings[7] as EditText,
            bindings[8] as EditText,
            bindings[4] as EditText,
            bindings[5] as EditText,
            bindings[6] as EditText,
            bindings[2] as EditText,
            bindings[9] as FrameLayout
    ) {
        this.btnCalc.setTag(null)
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        setRootTag(root)
        // listeners
        mCallback6 = CallbackListener(this, 1)
        invalidateAll()
    }

    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        // localize variables for thread safety
        val page = mPage
        if (page != null) {
            // salary.value must not be null, or the !! throws. Input "8000" gives 8000.0 and is
            // used; "0", "-5" or "abc" end as null and show the toast instead.
            var salary = page.viewModel.salary.value!!.toDoubleOrNull()
            if (salary == null || salary <= 0.0) {
                salary = null
            }
            if (salary != null) {
                // Salary goes in as a Double under "salary". The six rates are copied from the
                // page's view model as they are, without checks.
                var bundle: Bundle? = bundleOf(
                        "salary" to salary,
                        "ratePension" to page.viewModel.ratePension,
                        "rateMedical" to page.viewModel.rateMedical,
                        "rateUnemployment" to page.viewModel.rateUnemployment,
                        "rateHousing" to page.viewModel.rateHousing,
                        "rateInjury" to page.viewModel.rateInjury,
                        "rateMaternity" to page.viewModel.rateMaternity
                )
                val context: Context = ContextUtils.requireContext(page)
                val intent = Intent(context, FragmentAttachActivity::class.java)
                if (bundle == null) {
                    bundle = Bundle()
                }
                // the hosting activity instantiates the fragment named here
                bundle.putSerializable("fragmentClass", "com.bravebex.dzswgrfp.module.personal.IncomeTaxResultFragment")
                intent.putExtras(bundle)
                // The new activity is started from the page, and no result is expected back.
                page.startActivity(intent, null)
            } else {
                ToastUtils.showToast(page, "请输入正确的税前工资")
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray()
            // Each input and the ad container get their own index, so the constructor can pass
            // them to the superclass by position.
            sViewsWithIds.put(ResourceIds.et_salary, 2)
            sViewsWithIds.put(ResourceIds.et_rate_housing, 3)
            sViewsWithIds.put(ResourceIds.et_rate_medical, 4)
            sViewsWithIds.put(ResourceIds.et_rate_pension, 5)
            sViewsWithIds.put(ResourceIds.et_rate_unemployment, 6)
            sViewsWithIds.put(ResourceIds.et_rate_injury, 7)
            sViewsWithIds.put(ResourceIds.et_rate_maternity, 8)
            sViewsWithIds.put(ResourceIds.native_ad_view, 9)
        }
    }
}
