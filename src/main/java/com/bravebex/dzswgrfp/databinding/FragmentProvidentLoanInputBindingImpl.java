/*
 * Builds the loan input binding over a NestedScrollView root. It maps ten child views by resource
 * id into an eleven-slot array and hands them to the base constructor. No binding expression
 * writes to any view: setViewModel only stores its argument, and executeBindings does nothing but
 * clear the dirty flags. The dirty bits therefore serve only to make hasPendingBindings report
 * true until the first binding pass.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LoanInputViewModel;
import unnamed.ResourceIds;

public class FragmentProvidentLoanInputBindingImpl extends FragmentProvidentLoanInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot from 1 to 10, and slot 0 is the root, for 11 slots in all.
        sViewsWithIds.put(ResourceIds.header_layout, 1);
        sViewsWithIds.put(ResourceIds.first_house_tab, 2);
        sViewsWithIds.put(ResourceIds.second_house_tab, 3);
        sViewsWithIds.put(ResourceIds.loan_amount_input, 4);
        sViewsWithIds.put(ResourceIds.loan_years_input, 5);
        sViewsWithIds.put(ResourceIds.loan_rate_input, 6);
        sViewsWithIds.put(ResourceIds.annuity_tab, 7);
        sViewsWithIds.put(ResourceIds.principal_tab, 8);
        sViewsWithIds.put(ResourceIds.reset_button, 9);
        sViewsWithIds.put(ResourceIds.calculate_button, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentProvidentLoanInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProvidentLoanInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's order, not in slot order: annuityTab
        // comes from slot 7, calculateButton from slot 10 and firstHouseTab from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.nopever.viewx.view.HeaderLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Only the root's tag is reset; the other ten views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets.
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
        // Only id 14 is accepted; any other id returns false.
        if (14 == variableId) {
            setViewModel((LoanInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoanInputViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads the view
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
