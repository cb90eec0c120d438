/*
 * Keeps the tax page's input row and picker rows in step with a ConverterViewModel and a click
 * listener. Setting vm or onClick, or a change in one of vm's three LiveData values, sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits and redoes only the
 * work those bits select. User edits in the EditText flow back through the text watcher attached
 * on a full invalidate.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import unnamed.BindingAdapters;
import unnamed.ConverterViewModel;
import unnamed.ResourceIds;

/**
 * Binds the input row two-way to vm.input1 (label and hint from vm) and onClick to the four pickers.
 */
public class ActivityTaxCalcBindingImpl extends ActivityTaxCalcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 0 to 6 hold the root and the views that carry expressions, located by their
        // binding tags. These id-only views follow at 7 to 11, so the array size is 12.
        sViewsWithIds.put(ResourceIds.toolbar, 7);
        sViewsWithIds.put(ResourceIds.radio_1, 8);
        sViewsWithIds.put(ResourceIds.radio_2, 9);
        sViewsWithIds.put(ResourceIds.year_result, 10);
        sViewsWithIds.put(ResourceIds.native_ad_view, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;

    private final InverseBindingListener mboundView2androidTextAttrChanged;

    private long mDirtyFlags = -1L;

    public ActivityTaxCalcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityTaxCalcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observer slot each for vm.input1, vm.input1Label and vm.input1Hint.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (com.hfarl.widget.view.ListMenuItem) bindings[5]
            , (com.hfarl.widget.view.ListMenuItem) bindings[6]
            , (com.hfarl.widget.view.ListMenuItem) bindings[3]
            , (com.hfarl.widget.view.ListMenuItem) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.hfarl.widget.view.ListMenuItem) bindings[10]
            );
        // Built once here; executeBindings attaches it to the EditText only when bit 0x20 is set.
        this.mboundView2androidTextAttrChanged = new InverseBindingAdapterListener(this, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        // The four pickers carry the onClick binding, so their tags are cleared along with those
        // of the bound root children.
        this.select3.setTag(null);
        this.select4.setTag(null);
        this.selectCity.setTag(null);
        this.selectMonth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Gives package-level access to the private EditText for code outside this instance.
     */
    static EditText getInputView(ActivityTaxCalcBindingImpl binding) { return binding.mboundView2; }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is included in every mask executeBindings tests, so one full invalidate redoes
            // every step, including attaching the watcher.
            mDirtyFlags = 0x20L;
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
        if (7 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (15 == variableId) {
            setVm((ConverterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // 0x8 reaches only the click step, through mask 0x28. notifyPropertyChanged(7) informs
            // listeners of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable ConverterViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x10 sits in masks 0x31, 0x32 and 0x34, so a new vm rereads all three LiveData and
            // re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are vm.input1, vm.input1Label and vm.input1Hint; their dirty bits are
        // 0x1, 0x2 and 0x4.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                // Example: a label change arrives as localFieldId 1 and sets 1L << 1 = 0x2, which
                // matches only the label mask 0x32.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared inside the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that every step of this pass sees the same listener
        // and view model.
        View.OnClickListener onClick = mOnClick;
        ConverterViewModel vm = mVm;
        LiveData<String> vmInput1 = null;
        LiveData<String> vmInput1Label = null;
        LiveData<String> vmInput1Hint = null;
        String vmInput1Value = null;
        String vmInput1LabelValue = null;
        String vmInput1HintValue = null;

        // Flags: 0x1 vm.input1, 0x2 vm.input1Label, 0x4 vm.input1Hint, 0x8 onClick, 0x10 vm,
        // 0x20 invalidate all.
        if ((dirtyFlags & 0x31L) != 0) {
            if (vm != null) {
                vmInput1 = vm.input1;
            }
            // Moves slot 0's observer to the current LiveData. Passing null, as happens when vm is
            // null, drops the old registration.
            updateLiveDataRegistration(0, vmInput1);
            if (vmInput1 != null) {
                // A LiveData with no value yet yields null, which setText shows as empty text.
                vmInput1Value = vmInput1.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (vm != null) {
                vmInput1Label = vm.input1Label;
            }
            updateLiveDataRegistration(1, vmInput1Label);
            if (vmInput1Label != null) {
                vmInput1LabelValue = vmInput1Label.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (vm != null) {
                vmInput1Hint = vm.input1Hint;
            }
            updateLiveDataRegistration(2, vmInput1Hint);
            if (vmInput1Hint != null) {
                vmInput1HintValue = vmInput1Hint.getValue();
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmInput1LabelValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so echoing
            // the user's own edit back does not reset the cursor.
            TextViewBindingAdapter.setText(this.mboundView2, vmInput1Value);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView2.setHint(vmInput1HintValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // setTextWatcher replaces the watcher it installed before, so the view never holds
            // two; the null callbacks leave only the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs when the listener changed (0x8) or on a full invalidate (0x20); all four
            // pickers share one listener.
            BindingAdapters.setClickListener(this.selectCity, onClick);
            BindingAdapters.setClickListener(this.selectMonth, onClick);
            BindingAdapters.setClickListener(this.select3, onClick);
            BindingAdapters.setClickListener(this.select4, onClick);
        }
    }
}
