/*
 * Shows a Pair item as an image plus a label in a LinearLayout root. The Integer first goes
 * through ToastUtils.setImageRes to the ImageView, and the String second goes to the TextView.
 * Changes are queued by setting bits in mDirtyFlags under the instance lock and calling
 * requestRebind. executeBindings copies and clears the bits and, if 0x1 or 0x2 was set, updates
 * both views together. The constructor's invalidateAll leaves 0x2, so the first pass binds even
 * with no item.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ToastUtils;

public class ItemHomeTypeBindingImpl extends ItemHomeTypeBinding{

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
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomeTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: bindings[0] the LinearLayout root, bindings[1] the ImageView and
        // bindings[2] the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // A value with id 5 that is not a Pair fails the cast here with ClassCastException;
            // other ids return false.
            setItem((kotlin.Pair<java.lang.Integer, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable kotlin.Pair<Integer, String> Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item is stored before the bit is set, so an executeBindings that sees 0x1 reads
            // the new Pair.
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
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.Integer, java.lang.String> item = mItem;
        java.lang.Integer itemFirst = null;
        java.lang.String itemSecond = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both locals stay null, and both views are still updated with
                // those nulls.
                if (item != null) {
                    // read item.first
                    itemFirst = item.getFirst();
                    // read item.second
                    itemSecond = item.getSecond();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both setters share the one mask test, so the image and the label are never updated
            // separately.
            ToastUtils.setImageRes(this.mboundView1, itemFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSecond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
