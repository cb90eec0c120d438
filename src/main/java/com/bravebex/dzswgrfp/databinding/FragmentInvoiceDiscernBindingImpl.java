/*
 * Builds the binding for fragment_invoice_discern by resolving the root and four views by id into
 * five slots and passing them, typed, to the base constructor. page and viewModel are set through
 * setVariable or their setters and only stored; they set no dirty bit. Because executeBindings
 * only clears mDirtyFlags, hasPendingBindings turns false after the first pass and stays false
 * until invalidateAll.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.module.invoice.InvoiceDiscernFragment;

import unnamed.InvoiceDiscernViewModel;
import unnamed.ResourceIds;

/**
 * Concrete binding for fragment_invoice_discern. page and viewModel are only stored; the views are
 * set from code.
 */
public class FragmentInvoiceDiscernBindingImpl extends FragmentInvoiceDiscernBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers are indexes into the bindings array, and the ad container at 4 comes
        // after the two text views.
        sViewsWithIds.put(ResourceIds.iv_discern, 1);
        sViewsWithIds.put(ResourceIds.tv_discern_text, 2);
        sViewsWithIds.put(ResourceIds.tv_discern_bottom, 3);
        sViewsWithIds.put(ResourceIds.native_ad_view, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentInvoiceDiscernBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentInvoiceDiscernBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 4 comes second
        // and slot 2 last. A reorder on either side must keep the casts aligned.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit, and the setters below never set the lower bits.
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
        // Id 10 goes to page and 14 to viewModel. Other ids return false, and a mismatched type
        // throws ClassCastException in the cast.
        if (10 == variableId) {
            setPage((InvoiceDiscernFragment) variable);
        } else if (14 == variableId) {
            setViewModel((InvoiceDiscernViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable InvoiceDiscernFragment Page) {
        // Only stores the value, with no rebind requested.
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable InvoiceDiscernViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
