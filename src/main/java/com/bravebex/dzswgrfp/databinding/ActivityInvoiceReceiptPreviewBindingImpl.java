/*
 * Creates the concrete binding for activity_invoice_receipt_preview. mapBindings fills four slots:
 * the root at 0, then the toolbar, main content and export button at 1 to 3, which the constructor
 * passes to the base class. setVariable accepts only id 15, holding an InvoiceAmountParser. No
 * dirty bit follows from it, and executeBindings merely clears flags.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.module.invoice.InvoiceAmountParser;

import unnamed.ResourceIds;

/**
 * Concrete binding for activity_invoice_receipt_preview. vm is only stored; no view is bound.
 */
public class ActivityInvoiceReceiptPreviewBindingImpl extends ActivityInvoiceReceiptPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.toolbar, 1);
        sViewsWithIds.put(ResourceIds.main_content, 2);
        // The root takes index 0, so these three ids use 1 to 3 and the array size passed to
        // mapBindings is 4.
        sViewsWithIds.put(ResourceIds.export, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityInvoiceReceiptPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityInvoiceReceiptPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: export (3), main content (2), toolbar
        // (1).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.hfarl.widget.view.Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the bit invalidateAll sets; it keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false, and a variable of the wrong type fails the cast with
        // ClassCastException.
        if (15 == variableId) {
            setVm((InvoiceAmountParser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable InvoiceAmountParser Vm) {
        // Sets no dirty bit and requests no rebind, so assigning a new vm triggers no binding
        // pass.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
