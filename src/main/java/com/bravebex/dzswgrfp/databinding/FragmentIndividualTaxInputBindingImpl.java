/*
 * Concrete binding for the individual tax input layout whose only job is locating views. Every
 * child it exposes is listed in sViewsWithIds, so none has a binding expression and
 * executeBindings never writes to a view. It observes no fields. Its view model is stored for
 * callers without triggering a rebind, while invalidateAll and executeBindings just set and clear
 * a dirty flag.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.IndividualTaxInputViewModel;
import unnamed.ResourceIds;

public class FragmentIndividualTaxInputBindingImpl extends FragmentIndividualTaxInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the bindings array; slots 1 to 11 become the
        // base class fields and slot 0 is the NestedScrollView.
        sViewsWithIds.put(ResourceIds.header_layout, 1);
        sViewsWithIds.put(ResourceIds.type_spinner, 2);
        sViewsWithIds.put(ResourceIds.standard_income_label, 3);
        sViewsWithIds.put(ResourceIds.income_input, 4);
        sViewsWithIds.put(ResourceIds.salary_deduction_fields, 5);
        sViewsWithIds.put(ResourceIds.insurance_input, 6);
        sViewsWithIds.put(ResourceIds.special_deduction_input, 7);
        sViewsWithIds.put(ResourceIds.other_deduction_input, 8);
        sViewsWithIds.put(ResourceIds.service_hint, 9);
        sViewsWithIds.put(ResourceIds.reset_button, 10);
        sViewsWithIds.put(ResourceIds.calculate_button, 11);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;

    public FragmentIndividualTaxInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root scroll view plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentIndividualTaxInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.nopever.viewx.view.HeaderLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Spinner) bindings[2]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 only marks a pending pass, so hasPendingBindings reports true until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable handled here; any other id returns false.
        if (14 == variableId) {
            setViewModel((IndividualTaxInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IndividualTaxInputViewModel ViewModel) {
        // No dirty bit or rebind, because no view reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
