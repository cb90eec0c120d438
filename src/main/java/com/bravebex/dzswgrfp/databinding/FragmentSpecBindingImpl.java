/*
 * Binds fragment_spec, which has no expressions. mapBindings gathers the root and four views found
 * by id into five slots, and the private constructor passes slots 1 to 4 to the base class in
 * parameter order. Both setters only store their value, so the views never change after mapping.
 * invalidateAll sets bit 0x4, and executeBindings clears it without touching a view.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.module.picture.SpecFragment;

import unnamed.IdPhotoViewModel;
import unnamed.ResourceIds;

/**
 * Binds fragment_spec: a LinearLayout root with the toolbar, size text and two buttons found by id;
 * page and vm are only stored.
 */
public class FragmentSpecBindingImpl extends FragmentSpecBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The four ids fill slots 1 to 4 and the root takes slot 0, hence the 5 slots requested
        // from mapBindings.
        sViewsWithIds.put(ResourceIds.action_bar, 1);
        sViewsWithIds.put(ResourceIds.title, 2);
        sViewsWithIds.put(ResourceIds.edit_shoot, 3);
        sViewsWithIds.put(ResourceIds.edit_photo, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSpecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSpecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because neither page nor vm is observed for changes.
        super(bindingComponent, root, 0
            , (com.hfarl.widget.view.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit ever set, since neither setter marks one of its own.
            mDirtyFlags = 0x4L;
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
        // Ids 10 and 15 are routed to setPage and setVm; any other id returns false. A value of
        // the wrong type for either id fails the cast with a ClassCastException.
        if (10 == variableId) {
            setPage((SpecFragment) variable);
        }
        else if (15 == variableId) {
            setVm((IdPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable SpecFragment Page) {
        // Stores only: no dirty bit, notification or rebind follows.
        this.mPage = Page;
    }

    @Override
    public void setVm(@Nullable IdPhotoViewModel Vm) {
        // Stores only, the same as setPage, so hasPendingBindings does not change.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the invalidate bit; no view is written in this pass.
            mDirtyFlags = 0;
        }
    }
}
