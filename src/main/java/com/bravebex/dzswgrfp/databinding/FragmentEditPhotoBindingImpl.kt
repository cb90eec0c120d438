/*
 * Binds the edit-photo layout to an ImageSpecViewModel held as vm and an EditPhotoFragment held as
 * page. Four LiveData fields of vm (result, image, background, spec) are observed in slots 0 to 3.
 * A change to one of them sets one bit in mDirtyFlags and requests a rebind, and executeBindings
 * later clears the flags and pushes only the affected values into the views. Eight click listeners
 * share one CallbackListener type and are told apart by a source id that _internalCallbackOnClick
 * dispatches on. The private constructor caches the views, creates the listeners and calls
 * invalidateAll to schedule the first full bind.
 */
package com.bravebex.dzswgrfp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.bravebex.dzswgrfp.data.model.bean.PhotoSpec
import com.bravebex.dzswgrfp.module.picture.EditPhotoFragment
import com.bravebex.dzswgrfp.util.ZoomableImageView
import kotlinx.coroutines.launch
import unnamed.BindingAdapters
import unnamed.CallbackListener
import unnamed.ClickCallbackHandler
import unnamed.EditPhotoSaveCoroutine
import unnamed.ImageSpecViewModel
import unnamed.ResourceIds
import unnamed.StringHelper
import unnamed.ToastUtils

class FragmentEditPhotoBindingImpl : FragmentEditPhotoBinding, ClickCallbackHandler {
    /**
     * Views are taken from the mapped bindings array by index in the constructor, and the number
     * in each name is that index. Indices 1 and 18 go to photoImage and the background layout
     * passed to the superclass instead.
     */
    private val mboundView0: LinearLayout
    private val mboundView10: QMUIRelativeLayout

    private val mboundView11: QMUILinearLayout

    private val mboundView12: TextView

    private val mboundView13: TextView

    private val mboundView14: TextView

    private val mboundView15: TextView

    private val mboundView16: QMUIRelativeLayout

    private val mboundView17: TextView

    private val mboundView2: TextView

    private val mboundView3: QMUILinearLayout

    private val mboundView4: QMUIRelativeLayout

    private val mboundView5: QMUIRelativeLayout

    private val mboundView6: QMUIRelativeLayout

    private val mboundView7: QMUIRelativeLayout

    private val mboundView8: QMUIRelativeLayout

    private val mboundView9: QMUIRelativeLayout

    /**
     * These are filled in the constructor with source ids 1 to 8: mCallback23 carries id 1, each
     * higher number adds one, and mCallback30 carries id 8.
     */
    private val mCallback27: View.OnClickListener?

    private val mCallback25: View.OnClickListener?

    private val mCallback23: View.OnClickListener?

    private val mCallback29: View.OnClickListener?

    private val mCallback30: View.OnClickListener?

    private val mCallback28: View.OnClickListener?

    private val mCallback26: View.OnClickListener?

    private val mCallback24: View.OnClickListener?

    private var mDirtyFlags = -1L

    /**
     * Maps the 19 views under root into an array, placing the ids listed in sViewsWithIds at their
     * given indices, then hands the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds)
    )

    /**
     * mDirtyFlags starts at -1, with every bit set, so a new binding reports pending work until
     * its first executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        // 0x40 is the full-refresh bit. Every mask tested in executeBindings includes it, so all
        // values are recomputed and the click listeners are attached again.
        synchronized(this) { mDirtyFlags = 0x40L }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is vm.result, 1 image, 2
     * background and 3 spec. Any other slot is ignored and reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmResult(`object` as MutableLiveData<Boolean>, fieldId)
            1 -> return onChangeVmImage(`object` as MutableLiveData<String>, fieldId)
            2 -> return onChangeVmBackground(`object` as MutableLiveData<String>, fieldId)
            3 -> return onChangeVmSpec(`object` as MutableLiveData<PhotoSpec>, fieldId)
        }
        return false
    }

    private fun onChangeVmResult(vmResult: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        // fieldId 0 stands for the whole LiveData value changing. Only then is the bit set, and
        // returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmImage(vmImage: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmBackground(vmBackground: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmSpec(vmSpec: MutableLiveData<PhotoSpec>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Variable id 15 is the view model and 10 the page. Any other id returns false so the caller
     * knows it does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (15 == variableId) {
            setVm(variable as ImageSpecViewModel?)
        } else if (10 == variableId) {
            setPage(variable as EditPhotoFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x10 is part of every vm-derived mask (0x51, 0x52, 0x54, 0x58). Swapping the view model
     * therefore re-registers all four LiveData slots and refreshes their views.
     */
    override fun setVm(Vm: ImageSpecViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    /**
     * Bit 0x20 is tested by no mask in executeBindings. mPage is only read when a click arrives,
     * so a new page takes effect without touching the views.
     */
    override fun setPage(Page: EditPhotoFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are copied and cleared under the lock. A change arriving during the bind then sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = mVm
        var vmResult = false
        var saveText: String? = null
        var notVmResult = false
        var vmImageValue: String? = null
        var vmBackgroundValue: String? = null
        var specTitle: String? = null
        var specName: String? = null
        var pixelSizeText: String? = null
        // 0x5f covers the four LiveData bits, the vm bit and the full-refresh bit. If none of them
        // is set, no value is read.
        if ((dirtyFlags and 0x5fL) != 0L) {
            if ((dirtyFlags and 0x51L) != 0L) {
                val vmResultData = vm?.result
                // Registered even when vm is null, so the slot stops observing the previous view
                // model's LiveData.
                updateLiveDataRegistration(0, vmResultData)
                // safeUnbox turns a null LiveData or a null value into false, so with no vm the
                // result-dependent views behave as if result were false.
                vmResult = ViewDataBinding.safeUnbox(vmResultData?.value)
                if ((dirtyFlags and 0x51L) != 0L) {
                    dirtyFlags = dirtyFlags or if (vmResult) 0x100L else 0x80L
                }
                // read vm.result ? "保存至相册" : "保存"
                saveText = if (vmResult) "保存至相册" else "保存"
                // read !vm.result
                notVmResult = ViewDataBinding.safeUnbox(!vmResult)
            }
            if ((dirtyFlags and 0x52L) != 0L) {
                val vmImage = vm?.image
                updateLiveDataRegistration(1, vmImage)
                if (vmImage != null) {
                    // read vm.image.value
                    vmImageValue = vmImage.value
                }
            }
            if ((dirtyFlags and 0x54L) != 0L) {
                val vmBackground = vm?.background
                updateLiveDataRegistration(2, vmBackground)
                if (vmBackground != null) {
                    // read vm.background.value
                    vmBackgroundValue = vmBackground.value
                }
            }
            if ((dirtyFlags and 0x58L) != 0L) {
                val vmSpec = vm?.spec
                updateLiveDataRegistration(3, vmSpec)
                // read vm.spec.value
                val vmSpecValue = vmSpec?.value
                // For a spec whose pixelSize is [295, 413], the text below is built from "295px",
                // "×", 413 and "px", giving 295px×413px.
                var pixelSize: List<Int>? = null
                if (vmSpecValue != null) {
                    specName = vmSpecValue.name
                    pixelSize = vmSpecValue.pixelSize
                    specTitle = vmSpecValue.title
                }
                var pixelWidth: Int? = null
                var pixelHeight: Int? = null
                // pixelSize must hold at least two entries, width then height, or the indexing
                // throws.
                if (pixelSize != null) {
                    pixelWidth = pixelSize[0]
                    pixelHeight = pixelSize[1]
                }
                // width + "px" + "×" + height + "px"
                pixelSizeText = StringHelper.concat(StringHelper.concat("${pixelWidth}px", "×") + pixelHeight, "px")
            }
        }
        // Listeners are attached only on a full refresh. They read mPage at click time, so they
        // never need replacing afterwards.
        if ((dirtyFlags and 0x40L) != 0L) {
            BindingAdapters.setOnClick(mboundView10, mCallback29)
            BindingAdapters.setOnClick(mboundView16, mCallback30)
            BindingAdapters.setOnClick(mboundView4, mCallback23)
            BindingAdapters.setOnClick(mboundView5, mCallback24)
            BindingAdapters.setOnClick(mboundView6, mCallback25)
            BindingAdapters.setOnClick(mboundView7, mCallback26)
            BindingAdapters.setOnClick(mboundView8, mCallback27)
            BindingAdapters.setOnClick(mboundView9, mCallback28)
        }
        // When result is true, mboundView11 is shown and the save label takes the longer text.
        // When it is false, mboundView2 and mboundView3 are shown instead.
        if ((dirtyFlags and 0x51L) != 0L) {
            BindingAdapters.setVisible(mboundView11, vmResult)
            TextViewBindingAdapter.setText(mboundView17, saveText)
            BindingAdapters.setVisible(mboundView2, notVmResult)
            BindingAdapters.setVisible(mboundView3, notVmResult)
        }
        if ((dirtyFlags and 0x58L) != 0L) {
            TextViewBindingAdapter.setText(mboundView12, specTitle)
            TextViewBindingAdapter.setText(mboundView13, specName)
            TextViewBindingAdapter.setText(mboundView14, pixelSizeText)
        }
        if ((dirtyFlags and 0x54L) != 0L) {
            // read vm.background.value
            TextViewBindingAdapter.setText(mboundView15, vmBackgroundValue)
        }
        // The image is reloaded whenever vm.image or vm changes, including with a null path when
        // no vm is set.
        if ((dirtyFlags and 0x52L) != 0L) {
            // read vm.image.value
            ToastUtils.loadImage(this.photoImage, vmImageValue)
        }
    }

    /**
     * The 4 passed to the superclass is the number of LiveData slots this binding observes.
     * bindings[18] and bindings[1] become the background layout and photoImage.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
            bindingComponent,
            root,
            4,
            bindings[18] as QMUIRelativeLayout,

            bindings[1] as ZoomableImageView
    ) {
        // setTag(null) clears the layout binding tag on each view. setRootTag then ties root to
        // this binding.
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView10 = bindings[10] as QMUIRelativeLayout
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as QMUILinearLayout
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as TextView
        mboundView12.setTag(null)
        mboundView13 = bindings[13] as TextView
        mboundView13.setTag(null)
        mboundView14 = bindings[14] as TextView
        mboundView14.setTag(null)
        mboundView15 = bindings[15] as TextView
        mboundView15.setTag(null)
        mboundView16 = bindings[16] as QMUIRelativeLayout
        mboundView16.setTag(null)
        mboundView17 = bindings[17] as TextView
        mboundView17.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as QMUILinearLayout
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as QMUIRelativeLayout
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as QMUIRelativeLayout
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as QMUIRelativeLayout
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as QMUIRelativeLayout
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as QMUIRelativeLayout
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as QMUIRelativeLayout
        mboundView9.setTag(null)
        this.photoImage.setTag(null)
        setRootTag(root)
        // listeners
        mCallback27 = CallbackListener(this, 5)
        mCallback25 = CallbackListener(this, 3)
        mCallback23 = CallbackListener(this, 1)
        mCallback29 = CallbackListener(this, 7)
        mCallback30 = CallbackListener(this, 8)
        mCallback28 = CallbackListener(this, 6)
        mCallback26 = CallbackListener(this, 4)
        mCallback24 = CallbackListener(this, 2)
        // invalidateAll comes after the listeners are created, because the full-refresh pass it
        // schedules attaches them to the views.
        invalidateAll()
    }

    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        // Source ids 1 to 7 come from mboundView4 through mboundView10 and pass the same number to
        // the page's onOptionSelected. Id 8 comes from mboundView16. Clicks before a page is set
        // do nothing.
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val vm = mPage
                if (vm != null) {
                    vm.onOptionSelected(1)
                }
            }

            2 -> {
                // localize variables for thread safety
                val vm = mPage
                if (vm != null) {
                    vm.onOptionSelected(2)
                }
            }

            3 -> {
                // localize variables for thread safety
                val vm = mPage
                if (vm != null) {
                    vm.onOptionSelected(3)
                }
            }

            4 -> {
                // localize variables for thread safety
                val vm = mPage
                if (vm != null) {
                    vm.onOptionSelected(4)
                }
            }

            5 -> {
                // localize variables for thread safety
                val vm = mPage
                if (vm != null) {
                    vm.onOptionSelected(5)
                }
            }

            6 -> {
                // localize variables for thread safety
                val vm = mPage
                if (vm != null) {
                    vm.onOptionSelected(6)
                }
            }

            7 -> {
                // localize variables for thread safety
                val vm = mPage
                if (vm != null) {
                    vm.onOptionSelected(7)
                }
            }

            8 -> {
                // localize variables for thread safety
                val vm = mPage
                if (vm != null) {
                    // first click switches to the result state, the next one saves
                    if (vm.viewModel.result.value == false) {
                        vm.viewModel.result.value = true
                    } else {
                        // This branch also runs when result holds null, since null == false is
                        // false. The coroutine is tied to the fragment's lifecycleScope and is
                        // cancelled with it.
                        vm.lifecycleScope.launch(block = EditPhotoSaveCoroutine(vm, null))
                    }
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray()
            // Puts the view with id image_background at index 18 of the mapped array, which the
            // constructor passes to the superclass.
            sViewsWithIds.put(ResourceIds.image_background, 18)
        }
    }
}
