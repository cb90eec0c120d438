/*
 * Binds the words-edit layout to a HouseholdRecognizeViewModel and starts a recognition task when
 * the button is clicked. executeBindings observes the view model's imageListLiveData through local
 * field slot 0 and passes its list to the RecyclerView. The QMUIButton gets one click listener,
 * which calls back into _internalCallbackOnClick. Changes are tracked as bits in dirtyFlags: setVm
 * sets 0x2, a list change reported by onFieldChange sets 0x1 and invalidateAll sets 0x8, and
 * executeBindings reads and clears them. The click path reads the type, token and image list from
 * the view model at click time and launches the matching task in viewModelScope.
 */
package com.bravebex.dzswgrfp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.hfarl.widget.view.Toolbar
import com.qmuiteam.qmui.layout.QMUIButton
import com.bravebex.dzswgrfp.module.first.WordsEditFragment
import kotlinx.coroutines.launch
import unnamed.BindingAdapters
import unnamed.CallbackListener
import unnamed.ClickCallbackHandler
import unnamed.HouseholdRecognizeViewModel
import unnamed.LayoutIds
import unnamed.RecognizeImagesCoroutine
import unnamed.RecognizeImagesJob
import unnamed.RecognizeIdCardsTask
import unnamed.RecognizePassportsTask
import unnamed.BankCardRecognitionTask
import unnamed.ResourceIds
import unnamed.ToastUtils
import unnamed.ImageRecognitionTask
import unnamed.RecognizeHouseholdRegistersTask
import unnamed.RecognizeDrivingLicencesTask
import unnamed.RecognizeVehicleLicencesTask
import unnamed.RecognizeBankCardsTask

/**
 * 词语编辑页面的数据绑定实现类，绑定以下变量：
 *
 * - `vm`    : [HouseholdRecognizeViewModel]
 * - `page`  : [WordsEditFragment]
 */
class FragmentWordsEditBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentWordsEditBinding(bindingComponent, root, 1, bindings[3] as Toolbar), ClickCallbackHandler {

    /**
     * Public entry point. mapBindings scans root and collects 4 view slots. Indices 0 to 2 are the
     * views cast in init. Index 3 is the action_bar view found through sViewsWithIds, which the
     * private constructor hands to the superclass as its Toolbar. The 1 passed to the superclass
     * is the count of observed local fields, which matches slot 0 used for imageListLiveData.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    // region: 内部字段
    /** 待重新绑定的脏标志位。 */
    private var dirtyFlags = -1L

    /**
     * Root layout, photo list and click button, taken from slots 0, 1 and 2 and assigned once in
     * init.
     */
    private val boundView0: LinearLayout
    private val boundView1: RecyclerView
    private val boundView2: QMUIButton

    /** _internalCallbackOnClick 需要的回调代理。 */
    private val callback33: View.OnClickListener?
    // endregion

    init {
        // Each tag that mapBindings used to find a view is cleared right after the cast.
        boundView0 = bindings[0] as LinearLayout
        boundView0.tag = null
        boundView1 = bindings[1] as RecyclerView
        boundView1.tag = null
        boundView2 = bindings[2] as QMUIButton
        boundView2.tag = null
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root)
        // One listener for the only clickable view. Its source id 1 is never checked by
        // _internalCallbackOnClick, which treats every click the same way.
        callback33 = CallbackListener(this, 1)
        // Ends construction with the full-rebind bit set, so the first executeBindings pass wires
        // both the list and the click listener.
        invalidateAll()
    }

    /**
     * Overwrites the flags with exactly 0x8 instead of OR-ing, then schedules a rebind. 0x8 passes
     * both the 0xb list mask and the 0x8 click mask in executeBindings, so a full pass redoes
     * both.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * True while any change bit set since the last executeBindings remains. The field starts at
     * -1, and init replaces it with 0x8 through invalidateAll.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Routes variable id 15 to setVm and id 10 to setPage and returns true for both. Any other id
     * returns false, telling the caller this layout has no such variable. A value of the wrong
     * type fails the cast with ClassCastException.
     */
    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            15 -> {
                setVm(value as HouseholdRecognizeViewModel?)
                return true
            }
            10 -> {
                setPage(value as WordsEditFragment?)
                return true
            }
            else -> return false
        }
    }

    /**
     * Stores the view model, marks bit 0x2 and requests a rebind. Bit 0x2 falls inside the 0xb
     * mask, so the next pass re-registers imageListLiveData and rebinds the list from the new
     * model. The click listener is not rebound, and needs no rebinding, because it reads mVm only
     * when clicked.
     */
    public override fun setVm(Vm: HouseholdRecognizeViewModel?) {
        mVm = Vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    /**
     * Only stores the fragment. No dirty bit is set, no rebind is requested, and nothing else in
     * this class reads mPage.
     */
    public override fun setPage(Page: WordsEditFragment?) {
        mPage = Page
    }

    /**
     * Called when an observed field changes. Slot 0 is the imageListLiveData registered in
     * executeBindings. Any other slot returns false, so no rebind follows.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmList(`object` as MutableLiveData<MutableList<String>>?, fieldId)
        }
        return false
    }

    /**
     * vmList（imageListLiveData）变化时标记需要重新绑定 RecyclerView 列表。
     */
    private fun onChangeVmList(LiveData: MutableLiveData<MutableList<String>>?, fieldId: Int): Boolean {
        // Field id 0 sets the list bit 0x1, and returning true lets the base class schedule a
        // rebind that reads the new list value. Any other field id leaves the flags unchanged and
        // returns false.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * 按钮点击统一走此方法，按识别类型分发对应的图片识别任务。
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // With no view model bound, the click does nothing, not even a toast.
        val vm = mVm
        if (vm != null) {
            // The type is read once per click, and a null or out-of-range value falls to the else
            // branch. The LiveData holders are taken here so each branch reads their current
            // values.
            val typeField = vm.typeLiveData.value
            val loading = vm.loadingLiveData
            val token = vm.tokenLiveData
            val imageList = vm.imageListLiveData
            val application = vm.application
            when (typeField) {
                // Types 0 to 7 follow the same steps and differ only in the task they launch. A
                // missing token shows the token toast first; otherwise a null image list shows the
                // empty-list toast. An empty but non-null list still launches. Example: type 4
                // with a token and a list of two paths sets loading and launches
                // RecognizeBankCardsTask with those two paths.
                0 -> {
                    val tokenValue = token.value
                    if (tokenValue == null) {
                        ToastUtils.showToast(application, "Token 未加载")
                    } else {
                        val images = imageList.value
                        if (images == null) {
                            ToastUtils.showToast(application, "图片列表为空")
                        } else {
                            // Loading is set before launch, so it is already true when the task
                            // starts running; nothing in this handler sets it back.
                            loading.value = true
                            // Launched in viewModelScope, so the task is cancelled when the view
                            // model is cleared.
                            vm.viewModelScope.launch(
                                block = RecognizeIdCardsTask(vm, tokenValue, images, null)
                            )
                        }
                    }
                }
                1 -> {
                    val tokenValue = token.value
                    if (tokenValue == null) {
                        ToastUtils.showToast(application, "Token 未加载")
                    } else {
                        val images = imageList.value
                        if (images == null) {
                            ToastUtils.showToast(application, "图片列表为空")
                        } else {
                            loading.value = true
                            vm.viewModelScope.launch(
                                block = RecognizeHouseholdRegistersTask(vm, tokenValue, images, null)
                            )
                        }
                    }
                }
                2 -> {
                    val tokenValue = token.value
                    if (tokenValue == null) {
                        ToastUtils.showToast(application, "Token 未加载")
                    } else {
                        val images = imageList.value
                        if (images == null) {
                            ToastUtils.showToast(application, "图片列表为空")
                        } else {
                            loading.value = true
                            vm.viewModelScope.launch(
                                block = RecognizeDrivingLicencesTask(vm, tokenValue, images, null)
                            )
                        }
                    }
                }
                3 -> {
                    val tokenValue = token.value
                    if (tokenValue == null) {
                        ToastUtils.showToast(application, "Token 未加载")
                    } else {
                        val images = imageList.value
                        if (images == null) {
                            ToastUtils.showToast(application, "图片列表为空")
                        } else {
                            loading.value = true
                            vm.viewModelScope.launch(
                                block = RecognizeVehicleLicencesTask(vm, tokenValue, images, null)
                            )
                        }
                    }
                }
                4 -> {
                    val tokenValue = token.value
                    if (tokenValue == null) {
                        ToastUtils.showToast(application, "Token 未加载")
                    } else {
                        val images = imageList.value
                        if (images == null) {
                            ToastUtils.showToast(application, "图片列表为空")
                        } else {
                            loading.value = true
                            vm.viewModelScope.launch(
                                block = RecognizeBankCardsTask(vm, tokenValue, images, null)
                            )
                        }
                    }
                }
                5 -> {
                    val tokenValue = token.value
                    if (tokenValue == null) {
                        ToastUtils.showToast(application, "Token 未加载")
                    } else {
                        val images = imageList.value
                        if (images == null) {
                            ToastUtils.showToast(application, "图片列表为空")
                        } else {
                            loading.value = true
                            vm.viewModelScope.launch(
                                block = RecognizePassportsTask(vm, tokenValue, images, null)
                            )
                        }
                    }
                }
                // Types 6 and 7 launch RecognizeImagesCoroutine and RecognizeImagesJob with the
                // same arguments the other types use.
                6 -> {
                    val tokenValue = token.value
                    if (tokenValue == null) {
                        ToastUtils.showToast(application, "Token 未加载")
                    } else {
                        val images = imageList.value
                        if (images == null) {
                            ToastUtils.showToast(application, "图片列表为空")
                        } else {
                            loading.value = true
                            vm.viewModelScope.launch(
                                block = RecognizeImagesCoroutine(vm, tokenValue, images, null)
                            )
                        }
                    }
                }
                7 -> {
                    val tokenValue = token.value
                    if (tokenValue == null) {
                        ToastUtils.showToast(application, "Token 未加载")
                    } else {
                        val images = imageList.value
                        if (images == null) {
                            ToastUtils.showToast(application, "图片列表为空")
                        } else {
                            loading.value = true
                            vm.viewModelScope.launch(
                                block = RecognizeImagesJob(vm, tokenValue, images, null)
                            )
                        }
                    }
                }
                else -> {
                    // Reached for a null type as well as any value outside 0 to 7. Loading is not
                    // changed and nothing is launched.
                    ToastUtils.showToast(application, "未知识别类型")
                }
            }
        }
    }

    public override fun executeBindings() {
        val currentDirtyFlags: Long
        var currentImageList: List<String>? = null
        // Bits are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            currentDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }
        val currentVm = mVm
        // Mask 0xb covers 0x1 (list changed), 0x2 (view model changed) and 0x8 (full rebind).
        // Example: after setVm the flags are 0x2, and 0x2 and 0xb gives 0x2, so the list is
        // rebound. 0x2 and 0x8 gives 0, so the click listener is not rebound.
        val hasImageList =
            currentDirtyFlags and 0xbL != 0L
        if (hasImageList) {
            val imageListLiveData = currentVm?.imageListLiveData
            // Moves the slot 0 observer to the current view model's LiveData, so later list
            // changes reach onFieldChange. With a null view model the slot is cleared.
            updateLiveDataRegistration(0, imageListLiveData)
            if (imageListLiveData != null) {
                currentImageList = imageListLiveData.value
            }
        }
        if (hasImageList) {
            // A null view model, or a LiveData with no value, passes a null list to bindList along
            // with the item_photo_edit_words layout.
            BindingAdapters.bindList(boundView1, LayoutIds.item_photo_edit_words, currentImageList, null)
        }
        // Only invalidateAll sets 0x8, so the click listener is attached on the first pass and
        // after each full rebind.
        if (currentDirtyFlags and 0x8L != 0L) {
            BindingAdapters.bindClick(boundView2, callback33)
        }
    }

    companion object {
        // region: 数据绑定 view 索引表。
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the action_bar view id to slot 3 so mapBindings stores the toolbar there. No
         * layouts are included, so sIncludes stays null.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(ResourceIds.action_bar, 3)
        }
        // endregion
    }
}
