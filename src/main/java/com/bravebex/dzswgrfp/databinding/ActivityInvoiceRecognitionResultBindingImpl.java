/*
 * Builds the recognition result binding by collecting the layout's views into an eight-slot array,
 * binding each included layout from its root view, and passing everything to the parent
 * constructor. Because the layout declares no variables, the dirty-flag cycle does no view work:
 * the constructor ends with invalidateAll, which sets the flag and requests a rebind, and
 * executeBindings only clears it. hasPendingBindings reports true exactly while the flag is
 * non-zero.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ResourceIds;

public class ActivityInvoiceRecognitionResultBindingImpl extends ActivityInvoiceRecognitionResultBinding {

    /**
     * Null, so no include mapping goes to mapBindings; the included roots are found by id through
     * sViewsWithIds and are bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 4 to 7. Slots 0 to 3 are not listed; the constructor reads
        // them as the root LinearLayout and the three state FrameLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.include_loading, 4);
        sViewsWithIds.put(ResourceIds.include_success, 5);
        sViewsWithIds.put(ResourceIds.include_failure, 6);
        sViewsWithIds.put(ResourceIds.header_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvoiceRecognitionResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceRecognitionResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // included layouts are bound from their root views when present
        super(bindingComponent, root, 0
            , (com.nopever.viewx.view.HeaderLayout) bindings[7]
            , bindings[6] != null ? com.bravebex.dzswgrfp.databinding.LayoutRecognitionFailureBinding.bind((View) bindings[6]) : null
            , bindings[4] != null ? com.bravebex.dzswgrfp.databinding.LayoutRecognitionLoadingBinding.bind((View) bindings[4]) : null
            , bindings[5] != null ? com.bravebex.dzswgrfp.databinding.LayoutRecognitionSuccessBinding.bind((View) bindings[5]) : null
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Slot order here is 1 loading, 2 success, 3 failure, which is the reverse of the failure,
        // loading, success order used for the parent's constructor arguments.
        this.layoutFailure.setTag(null);
        this.layoutLoading.setTag(null);
        this.layoutSuccess.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so later bind calls on the same view can find this binding.
        setRootTag(root);
        // Runs last, after all fields are set, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing separate to track.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and value without storing them, and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
