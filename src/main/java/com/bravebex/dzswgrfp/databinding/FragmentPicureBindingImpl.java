/*
 * Implements FragmentPicureBinding. The private constructor pulls the root FrameLayout, the
 * RecyclerView and the ViewPager2 out of a three-slot bindings array, then marks everything dirty.
 * The view model and listener setters set bits 0x2 and 0x4 and request a rebind, while setPage
 * only stores its value. executeBindings clears the bits under the lock. If any of 0x2, 0x4 or 0x8
 * was set, it feeds certificateTypes and the listener to the RecyclerView through
 * BindingAdapters.bindItems with the item_home_type layout.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingAdapters;
import unnamed.CertificateTypeViewModel;
import unnamed.ItemClickListener;
import unnamed.LayoutIds;
import unnamed.ResourceIds;

public class FragmentPicureBindingImpl extends FragmentPicureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view_pager goes to slot 2 by its id; slot 0 is the root and slot 1 is the RecyclerView.
        sViewsWithIds.put(ResourceIds.view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPicureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPicureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x8 set, so hasPendingBindings is true and the first executeBindings binds
        // the list even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the invalidate-all bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is page, 14 is viewModel and 9 is onItemClick. An unknown id yields false, and a
        // value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setPage((com.bravebex.dzswgrfp.module.picture.PictureFragment) variable);
        }
        else if (14 == variableId) {
            setViewModel((CertificateTypeViewModel) variable);
        }
        else if (9 == variableId) {
            setOnItemClick((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bravebex.dzswgrfp.module.picture.PictureFragment Page) {
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable CertificateTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under id 14 to property observers of this binding before the rebind
        // is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable ItemClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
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
            // The snapshot and the clear happen under one lock, so bits that a setter sets during
            // the pass survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CertificateTypeViewModel viewModel = mViewModel;
        java.util.List viewModelCertificateTypes = null;
        ItemClickListener onItemClick = mOnItemClick;

        if ((dirtyFlags & 0xeL) != 0) {



                // certificateTypes is read as a plain field and is not observed. Replacing it
                // later refreshes the list only when some dirty bit is set again.
                if (viewModel != null) {
                    // read viewModel.certificateTypes
                    viewModelCertificateTypes = viewModel.certificateTypes;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // This runs whenever the first block did; a null view model passes a null list.
            BindingAdapters.bindItems(this.recyclerView, LayoutIds.item_home_type, viewModelCertificateTypes, onItemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): onItemClick
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
