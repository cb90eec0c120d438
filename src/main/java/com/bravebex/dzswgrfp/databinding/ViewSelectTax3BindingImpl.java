/*
 * Pushes the list variable into the RecyclerView through BindingAdapters.setItems, using
 * item_select_tax_3 as the item layout. setList stores the list, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears both bits, and
 * calls setItems when either one is set, so the first pass after construction pushes the list even
 * if it is still null.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingAdapters;
import unnamed.LayoutIds;

public class ViewSelectTax3BindingImpl extends ViewSelectTax3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewSelectTax3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are found by binding tag: the root LinearLayout at 0 and the RecyclerView at
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSelectTax3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tags are cleared after capture, because both views were located by tag.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The rebind-all bit; the list mask 0x3 includes it, so the list is pushed on the
                // first bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only accepted variable. The cast to List is unchecked, so a value that is
        // not a List throws ClassCastException, but the element types are not checked here.
        if (6 == variableId) {
            setList((java.util.List<com.hftn.base.data.bean.TitleValueStringBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setList(@Nullable java.util.List<com.hftn.base.data.bean.TitleValueStringBean> List) {
        this.mList = List;
        synchronized(this) {
            // Marks only the list as dirty; the actual RecyclerView update waits for
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 6 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setList made during the update
            // starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.hftn.base.data.bean.TitleValueStringBean> list = mList;

        // 0x3 covers both the list bit and the rebind-all bit; for example, after setList only the
        // flags are 0x1, and 0x1 & 0x3 is 1, so setItems runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the current list, possibly null, and the item layout id to
            // BindingAdapters.setItems for the RecyclerView.
            BindingAdapters.setItems(this.recyclerView, LayoutIds.item_select_tax_3, list, null);
        }
    }

    // dirty flag: 0x1 list, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
