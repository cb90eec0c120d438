/*
 * Binds one ImageView to the Int item variable, using it as a drawable resource id. setItem sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings clears both and sets the image when
 * either bit is present and the item is not null.
 */
package com.bravebex.dzswgrfp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * item_rule 布局的数据绑定实现，对单个 [ImageView] 做绑定，只处理 item 属性。
 */
class ItemRuleBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemRuleBinding(bindingComponent, root, 0) {

    /**
     * mapBindings collects a single view slot, the root ImageView, with no included layouts and no
     * id-mapped views. The superclass gets 0 observed local fields.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
    )

    // region: 内部字段
    private var dirtyFlags: Long = -1L

    private val boundView0: ImageView
    // endregion

    init {
        // The tag that mapBindings used to find the view is cleared once the view is cast.
        boundView0 = bindings[0] as ImageView
        boundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Sets exactly 0x2 and schedules a rebind, so the next pass reapplies the current item.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Variable id 5 goes to setItem; any other id returns false.
     */
    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            5 -> {
                setItem(value as Int?)
                return true
            }
            else -> return false
        }
    }

    /**
     * Marks 0x1, notifies property 5 and requests a rebind so the new resource is shown on the
     * next pass.
     */
    public override fun setItem(Item: Int?) {
        mItem = Item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * Nothing is observed, so a field change never causes a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        val currentDirtyFlags: Long
        var currentItem: Int? = null
        synchronized(this) {
            currentDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }
        currentItem = mItem
        // Mask 0x3 covers both bits. A null item leaves the ImageView showing whatever it already
        // had.
        if (currentDirtyFlags and 0x3L != 0L) {
            val src = currentItem
            if (src != null) {
                boundView0.setImageResource(src)
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
