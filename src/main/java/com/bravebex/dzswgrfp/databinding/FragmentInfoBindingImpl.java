/*
 * Creates the binding for fragment_info by resolving the root and three views by id into four
 * slots, then running one pass that only clears the dirty flags. page and viewModel are accepted
 * through setVariable or their setters and kept in fields of the base class.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.module.picture.InfoFragment;

import unnamed.ExportSettingsViewModel;
import unnamed.ResourceIds;

/**
 * Concrete binding for fragment_info. page and viewModel are only stored; the address field and
 * the download button are found by id.
 */
public class FragmentInfoBindingImpl extends FragmentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 match the casts in the constructor: FrameLayout, EditText and TextView, in
        // that order.
        sViewsWithIds.put(ResourceIds.native_ad_view, 1);
        sViewsWithIds.put(ResourceIds.edit, 2);
        sViewsWithIds.put(ResourceIds.btn_confirm, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit. No setter sets the lower bits, so only construction
            // or an explicit invalidateAll makes bindings pending.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 10 and 14 map to page and viewModel. Any other id returns false, and a value of the
        // wrong type throws in the cast.
        if (10 == variableId) {
            setPage((InfoFragment) variable);
        } else if (14 == variableId) {
            setViewModel((ExportSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable InfoFragment Page) {
        // Neither setter sets a dirty bit or requests a rebind, so a change here never reaches the
        // views.
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable ExportSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
