/*
 * Binds fragment_camara by turning one onClick listener into the click handler of seven controls
 * and feeding vm.items, with onItemClick, to the RecyclerView through BindingAdapters.bindItems.
 * Setters and the LiveData observer only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and reapplies only the groups
 * whose bits are set. The constructor ends with invalidateAll, so the first pass always applies
 * both groups, even before any variable is set.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.BindingAdapters;
import unnamed.ItemClickListener;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.TypeSelectViewModel;

/**
 * Concrete binding for fragment_camara: onClick on the seven controls, and vm.items shown as
 * item_camara_photo rows that report taps to onItemClick.
 */
public class FragmentCamaraBindingImpl extends FragmentCamaraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only these three views are found by id, at slots 9 to 11. Slots 0 to 8 are the root and
        // the views with binding expressions, found through their layout tags, so mapBindings is
        // sized 12.
        sViewsWithIds.put(ResourceIds.surface_view, 9);
        sViewsWithIds.put(ResourceIds.top, 10);
        sViewsWithIds.put(ResourceIds.bottom, 11);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView5;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentCamaraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentCamaraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed slots, matching the single LiveData slot 0 used for
        // vm.items. Each cast must match the view type at its slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.view.TextureView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the layout tags marks these views as bound, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.camaraBack.setTag(null);
        this.camaraLight.setTag(null);
        this.camaraLine.setTag(null);
        this.camaraOk.setTag(null);
        this.camaraPhoto.setTag(null);
        this.camaraShoot.setTag(null);
        this.camaraTurn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Dispatches by variable id to the matching setter and returns false for any other id. A value
     * of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (9 == variableId) {
            setOnItemClick((ItemClickListener) variable);
        } else if (15 == variableId) {
            setVm((TypeSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Each setter sets only its own bit, so the next pass redoes only the group that reads
            // that variable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setOnItemClick(@Nullable ItemClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable TypeSelectViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class the change matters, which leads to a rebind. Any other
     * slot or field id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, vm.items, is the only observed field.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a bit set by a setter during
        // this pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals snapshot the variables, so the whole pass uses one consistent set even if a
        // setter runs meanwhile.
        View.OnClickListener onClick = mOnClick;
        ItemClickListener onItemClick = mOnItemClick;
        TypeSelectViewModel vm = mVm;
        MutableLiveData<List<Object>> vmItems = null;
        List<Object> vmItemsValue = null;

        // Flags: 0x1 vm.items, 0x2 onClick, 0x4 onItemClick, 0x8 vm, 0x10 invalidate all.
        if ((dirtyFlags & 0x1dL) != 0) {
            // The list group runs for mask 0x1d, which covers items, onItemClick, vm and
            // invalidate all but not onClick. For example, setOnClick alone gives 0x2, and 0x2 &
            // 0x1d is 0, so the list is left as is.
            if (vm != null) {
                vmItems = vm.getItems();
            }
            // Registering on slot 0 moves the observer to the current vm's LiveData. With no vm,
            // vmItems stays null and the registration is cleared, so a replaced vm stops
            // triggering rebinds.
            updateLiveDataRegistration(0, vmItems);
            if (vmItems != null) {
                vmItemsValue = vmItems.getValue();
            }
            BindingAdapters.bindItems(this.mboundView5, LayoutIds.item_camara_photo, vmItemsValue, onItemClick);
        }
        // Mask 0x12 covers onClick and invalidate all. All seven controls get the same listener,
        // and a null onClick is passed on as is.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setClickListener(this.camaraBack, onClick);
            BindingAdapters.setClickListener(this.camaraLight, onClick);
            BindingAdapters.setClickListener(this.camaraLine, onClick);
            BindingAdapters.setClickListener(this.camaraTurn, onClick);
            BindingAdapters.setClickListener(this.camaraPhoto, onClick);
            BindingAdapters.setClickListener(this.camaraShoot, onClick);
            BindingAdapters.setClickListener(this.camaraOk, onClick);
        }
    }
}
