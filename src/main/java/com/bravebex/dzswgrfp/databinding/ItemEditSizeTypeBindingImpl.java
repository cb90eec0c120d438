/*
 * Fills the TextView inside the item's ConstraintLayout root with the PhotoSpec's name and size
 * text joined by a space. setItem and invalidateAll record work in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings takes and clears the flags, builds the string when
 * bit 0x1 or 0x2 is present, and passes it to the TextView. The flags start with every bit set,
 * and the constructor's invalidateAll narrows that to 0x2 so the first binding runs once.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravebex.dzswgrfp.data.model.bean.PhotoSpec;

import unnamed.StringHelper;

public class ItemEditSizeTypeBindingImpl extends ItemEditSizeTypeBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemEditSizeTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: bindings[0] is the ConstraintLayout root and bindings[1] the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEditSizeTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, which is why onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, replacing any 0x1 bit; both bits fall in the 0x3
                // mask, so the full rebind still covers a pending item change.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((PhotoSpec) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PhotoSpec Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setItem that arrives during binding set fresh bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        PhotoSpec item = mItem;
        java.lang.String itemName = null;
        String itemSizeText = null;
        java.lang.String itemNameItemSizeText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both parts null; the concatenation is still built from them
                // and handed to setText.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.sizeText
                    itemSizeText = item.getSizeText();
                }


                // read item.name + " " + item.sizeText
                itemNameItemSizeText = StringHelper.concat2(StringHelper.concat2(itemName, " "), itemSizeText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNameItemSizeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
