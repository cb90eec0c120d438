/*
 * Binds dialog_ad_item by finding its views once through mapBindings and tracking a single dirty
 * bit. The constructor resolves the views, tags the root, then calls invalidateAll, which sets the
 * bit and schedules a rebind. executeBindings only clears the bit, because this layout declares no
 * variables or observed fields to push into views. hasPendingBindings reads the same bit under the
 * same lock.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ResourceIds;

public class DialogAdItemBindingImpl extends DialogAdItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is the root, so five slots
        // are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.tv_start, 1);
        sViewsWithIds.put(ResourceIds.tv_cancel, 2);
        sViewsWithIds.put(ResourceIds.tv_sure, 3);
        sViewsWithIds.put(ResourceIds.tv_dismiss, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogAdItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table: tv_start is 1, tv_cancel 2, tv_sure 3, tv_dismiss 4. They are
        // reordered here to fit the parameters cancel, dismiss, start, sure.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled outside the lock so the rebind request never runs while this object is held.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
