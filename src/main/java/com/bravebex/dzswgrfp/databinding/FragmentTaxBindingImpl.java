/*
 * Connects the fragment_tax layout to a TaxFragment so that one object handles clicks on eight
 * views. The constructor pulls the nine tagged views out of the inflated tree, clears their tags
 * and schedules a first bind. setPage stores the fragment and raises a dirty bit, and
 * executeBindings later reads mPage and installs it as the click listener on each view. The dirty
 * bits in mDirtyFlags are shared by every method and are read and written only inside
 * synchronized(this) blocks.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.module.tax.TaxFragment;

/**
 * Binds fragment_tax: eight tagged entries whose click listener is page.
 */
public class FragmentTaxBindingImpl extends FragmentTaxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTaxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root goes at index 0 and the eight tagged views at 1 to 8. sViewsWithIds
        // is null, so every view is found by its tag alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentTaxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags mapBindings used to find these views are cleared, which leaves each view's tag
        // free once setup is done.
        this.itemDividend.setTag(null);
        this.itemIncidental.setTag(null);
        this.itemLease.setTag(null);
        this.itemManuscript.setTag(null);
        this.itemMerchant.setTag(null);
        this.ivLabor.setTag(null);
        this.ivSalary.setTag(null);
        this.ivYear.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind. Because executeBindings tests 0x3, the listeners are
            // set even if page has never been assigned.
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
        // Only id 10 maps to page. Any other id returns false, which tells the caller this layout
        // has no such variable.
        if (10 == variableId) {
            setPage((TaxFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable TaxFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 marks page as changed. The views update later through requestRebind, not
            // during this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Flags are copied and cleared under the lock, so a setPage that runs while binding is
            // in progress sets its bit again after the clear and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaxFragment page = mPage;
        if ((dirtyFlags & 0x3L) != 0) {
            // page serves as the View.OnClickListener for all eight views. A null page installs
            // null listeners on them.
            this.ivSalary.setOnClickListener(page);
            this.ivYear.setOnClickListener(page);
            this.ivLabor.setOnClickListener(page);
            this.itemMerchant.setOnClickListener(page);
            this.itemManuscript.setOnClickListener(page);
            this.itemLease.setOnClickListener(page);
            this.itemDividend.setOnClickListener(page);
            this.itemIncidental.setOnClickListener(page);
        }
    }
}
