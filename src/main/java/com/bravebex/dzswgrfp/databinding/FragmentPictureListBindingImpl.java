/*
 * Binds a ConstraintLayout with one RecyclerView to a PhotoSpecViewModel and an ItemClickListener,
 * and observes the view model's specsLiveData as local field 0. Setting a new vm or listener sets
 * a dirty bit and requests a rebind. A value change reported for the LiveData arrives through
 * onFieldChange and sets bit 0x1. executeBindings then takes the bits, re-registers the LiveData
 * it reads, and passes the current list and the listener to BindingAdapters.bindItems with the
 * item_spec layout.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravebex.dzswgrfp.data.model.bean.PhotoSpec;

import unnamed.BindingAdapters;
import unnamed.ItemClickListener;
import unnamed.LayoutIds;
import unnamed.PhotoSpecViewModel;

public class FragmentPictureListBindingImpl extends FragmentPictureListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPictureListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPictureListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the LiveData watched in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 9 select vm and onItemClick; any other id returns false.
        if (15 == variableId) {
            setVm((PhotoSpecViewModel) variable);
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
    public void setVm(@Nullable PhotoSpecViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the specsLiveData registered in executeBindings, which is why
                // this cast matches that slot.
                return onChangeVmList((androidx.lifecycle.MutableLiveData<java.util.List<PhotoSpec>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(androidx.lifecycle.MutableLiveData<java.util.List<PhotoSpec>> VmList, int fieldId) {
        // Field id 0 reports that the whole value changed. Setting 0x1 and returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoSpecViewModel vm = mVm;
        java.util.List<PhotoSpec> vmListValue = null;
        ItemClickListener onItemClick = mOnItemClick;
        androidx.lifecycle.LiveData<java.util.List<PhotoSpec>> vmList = null;
        java.util.List<PhotoSpec> vmSpecsValue = null;

        // Mask 0xf includes the LiveData bit. For example, a new list value gives flags 0x1, which
        // passes the test, so the new value is read and rebound.
        if ((dirtyFlags & 0xfL) != 0) {


                if (vm != null) {
                    // read vm.specsLiveData
                    vmList = vm.specsLiveData;
                }
            // This runs on every pass so that the observer follows whichever LiveData the current
            // vm holds; a null vm unregisters the slot.
            updateLiveDataRegistration(0, vmList);


            // getValue may return null, and that null then reaches bindItems.
            if (vmList != null) {
                // read vm.specsLiveData.getValue()
                vmListValue = vmList.getValue();
            }

                vmSpecsValue = vmListValue;
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            BindingAdapters.bindItems(this.recyclerView, LayoutIds.item_spec, vmSpecsValue, onItemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.specsLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): onItemClick
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
