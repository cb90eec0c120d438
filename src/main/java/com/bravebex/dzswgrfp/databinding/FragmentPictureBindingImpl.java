/*
 * Binds a FrameLayout holding a RecyclerView and a ViewPager2 to a CertificateTypeViewModel and an
 * ItemClickListener. The view model and listener setters store a value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock. It then hands
 * the view model's certificateTypes list and the listener to BindingAdapters.bindItems for the
 * RecyclerView. The ViewPager2 is only located and exposed; nothing here writes to it.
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

public class FragmentPictureBindingImpl extends FragmentPictureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view pager is found by its id, and it lands in slot 2. The root and the
        // RecyclerView take slots 0 and 1 of the three slots that mapBindings fills.
        sViewsWithIds.put(ResourceIds.view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the bits rather than ORing them, so any earlier bits are
                // dropped. 0x8 alone still passes the 0xe test in executeBindings, so the first
                // pass binds the list.
                mDirtyFlags = 0x8L;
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
        // Variable ids 10, 14 and 9 select page, viewModel and onItemClick. Any other id returns
        // false, and a value of the wrong type fails the cast.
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
        // Unlike the other setters, this one sets no dirty bit and requests no rebind, and
        // executeBindings never reads the page.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable CertificateTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CertificateTypeViewModel viewModel = mViewModel;
        java.util.List viewModelCertificateTypes = null;
        ItemClickListener onItemClick = mOnItemClick;

        // Mask 0xe covers viewModel, onItemClick and invalidate-all. For example, after only
        // setOnItemClick the flags are 0x4, and 0x4 & 0xe is nonzero, so certificateTypes is read
        // again and both values are rebound together.
        if ((dirtyFlags & 0xeL) != 0) {



                // A null view model leaves the list null, and that null is still passed on to
                // bindItems.
                if (viewModel != null) {
                    // read viewModel.certificateTypes
                    viewModelCertificateTypes = viewModel.certificateTypes;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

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
