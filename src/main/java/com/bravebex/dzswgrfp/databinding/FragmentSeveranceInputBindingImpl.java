/*
 * Binds fragment_severance_input, which has no expressions. mapBindings collects the root and
 * fourteen views found by id into a fifteen-slot array, and the private constructor casts each
 * slot to the base field in its parameter position. The view model is only stored, so no pass ever
 * updates a view. The dirty bit set by invalidateAll just marks a pending first pass, which
 * executeBindings clears.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.R;
import unnamed.ResourceIds;
import unnamed.SeveranceInputViewModel;

/**
 * Binds fragment_severance_input: a NestedScrollView root whose views are all found by id.
 */
public class FragmentSeveranceInputBindingImpl extends FragmentSeveranceInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 go to views found by id and slot 0 to the root, which gives the 15 slots
        // requested from mapBindings.
        sViewsWithIds.put(ResourceIds.header_layout, 1);
        sViewsWithIds.put(ResourceIds.only_n_button, 2);
        sViewsWithIds.put(ResourceIds.n_plus_one_button, 3);
        sViewsWithIds.put(R.id.total_salary_input, 4);
        sViewsWithIds.put(ResourceIds.monthly_salary_input, 5);
        sViewsWithIds.put(ResourceIds.average_wage_input, 6);
        sViewsWithIds.put(R.id.avg_wage_twelve_months_input, 7);
        sViewsWithIds.put(ResourceIds.years_input, 8);
        sViewsWithIds.put(R.id.months_input, 9);
        sViewsWithIds.put(ResourceIds.remaining_months_input, 10);
        sViewsWithIds.put(ResourceIds.local_average_wage_input, 11);
        sViewsWithIds.put(R.id.region_avg_wage_input, 12);
        sViewsWithIds.put(ResourceIds.reset_button, 13);
        sViewsWithIds.put(ResourceIds.calculate_button, 14);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSeveranceInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSeveranceInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order because the base constructor takes its views alphabetically.
        // For example, averageWageInput comes first and is slot 6, while yearsInput comes last and
        // is slot 8.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.nopever.viewx.view.HeaderLayout) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            );
        // Slot 0 is always the root, cast to the NestedScrollView the layout starts with.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 is ever set, since setViewModel sets no bit of its own.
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
        // 14 is the id routed to setViewModel; any other id is reported as not set, and a value of
        // the wrong type for 14 fails the cast.
        if (14 == variableId) {
            setViewModel((SeveranceInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SeveranceInputViewModel ViewModel) {
        // Stores the model without setting a dirty bit, notifying listeners or requesting a
        // rebind, so hasPendingBindings is not affected.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change ever arrives here to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
