/*
 * Binds one invoice-history row: four text views show the seller, purchaser, amount and date of an
 * Invoice, and a CheckedTextView shows whether that invoice is in a LiveData list of checked
 * invoices, with its visibility set from a LiveData edit-mode flag. Each setter and each LiveData
 * change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views they affect. The bits are 1 for the checked list, 2 for
 * edit mode, 4 for the item and 8 for a full refresh from invalidateAll.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.bravebex.dzswgrfp.data.db.entity.Invoice;

import java.util.List;

import unnamed.BindingAdapters;

public class ItemInvoiceHistoryBindingImpl extends ItemInvoiceHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, always read and written under the instance lock because setters and
     * LiveData callbacks can run apart from executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Maps six views from the inflated layout into an array: index 0 is the root FrameLayout, 1 to
     * 4 are the text views and 5 is the check view.
     */
    public ItemInvoiceHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemInvoiceHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one observation slot per LiveData: slot 0 for the
        // checked list and slot 1 for edit mode.
        super(bindingComponent, root, 2, (CheckedTextView) bindings[5], (FrameLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.itemCheck.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 with bit 8 alone, and that bit matches every mask in
        // executeBindings, so the first pass fills every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of all three masks in executeBindings (0xd, 0xa, 0xc), so it forces
            // the check state, its visibility and all four texts to refresh.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 5, 1 and 3 select item, checkedItem and inEditMode. Any other id returns
        // false so the caller knows it was not applied here, and a value of the wrong type throws
        // ClassCastException.
        if (5 == variableId) {
            this.setItem((Invoice) variable);
        } else if (1 == variableId) {
            this.setCheckedItem((LiveData<List<Invoice>>) variable);
        } else if (3 == variableId) {
            this.setInEditMode((LiveData<Boolean>) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setCheckedItem(@Nullable LiveData<List<Invoice>> CheckedItem) {
        // Moves observation slot 0 to the new LiveData, so later value changes arrive through
        // onFieldChange with localFieldId 0.
        this.updateLiveDataRegistration(0, CheckedItem);
        this.mCheckedItem = CheckedItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setInEditMode(@Nullable LiveData<Boolean> InEditMode) {
        // Moves observation slot 1 to the new LiveData, so edit-mode changes arrive through
        // onFieldChange with localFieldId 1.
        this.updateLiveDataRegistration(1, InEditMode);
        this.mInEditMode = InEditMode;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable Invoice Item) {
        // The Invoice is stored without being observed, so changes inside the same Invoice object
        // are not shown until setItem or invalidateAll runs again.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for the checked
        // list and 1 for edit mode. Other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeCheckedItem((LiveData<List<Invoice>>) object, fieldId);
            case 1:
                return onChangeInEditMode((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCheckedItem(LiveData<List<Invoice>> object, int index) {
        // Only fieldId 0, the whole-value change, marks the checked state dirty. Returning true
        // tells the base class that a rebind is needed.
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeInEditMode(LiveData<Boolean> object, int index) {
        // Follows the same rule as onChangeCheckedItem but sets bit 2, so only the check view's
        // visibility is recomputed.
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and resets the bits together, so changes that arrive during this pass stay pending
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Invoice item = this.mItem;
        LiveData<List<Invoice>> checkedItem = this.mCheckedItem;
        boolean checkedItemValue = false, inEditModeValue = false;
        LiveData<Boolean> inEditMode = this.mInEditMode;
        String amountInFiguers = null;
        String sellerName = null;
        String invoiceDate = null;
        List<Invoice> checkedItemCheckedItemListInt = null;
        Boolean inEditModeBoolean = null;
        String purchaserName = null;
        // 0xd is 1|4|8, because the checked state depends on both the list and the item. Example:
        // after only setInEditMode, dirtyFlags is 2; 2&0xd and 2&0xc are both 0, so only the 0xa
        // branches run.
        if ((dirtyFlags & 0xdL) != 0L) {
            // Texts depend only on the item (bit 4) or a full refresh. A null item leaves all four
            // strings null before they are passed to setText.
            if ((dirtyFlags & 0xcL) != 0L) {
                if (item != null) {
                    amountInFiguers = item.getAmountInFiguers();
                    invoiceDate = item.getInvoiceDate();
                    sellerName = item.getSellerName();
                    purchaserName = item.getPurchaserName();
                }
            }
            if (checkedItem != null) {
                checkedItemCheckedItemListInt = checkedItem.getValue();
            }
            // Membership uses the list's contains, so it follows Invoice.equals. A null LiveData
            // or a null list value gives false.
            checkedItemValue = checkedItemCheckedItemListInt != null ? checkedItemCheckedItemListInt.contains(item) : false;
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            if (inEditMode != null) {
                inEditModeBoolean = inEditMode.getValue();
            }
            // safeUnbox turns a null Boolean into false, so a missing edit-mode value is passed to
            // setVisible as false.
            inEditModeValue = ViewDataBinding.safeUnbox(inEditModeBoolean);
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            this.itemCheck.setChecked(checkedItemValue);
        }

        if ((dirtyFlags & 0xaL) != 0L) {
            BindingAdapters.setVisible(this.itemCheck, inEditModeValue);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, sellerName);
            TextViewBindingAdapter.setText(this.mboundView2, purchaserName);
            TextViewBindingAdapter.setText(this.mboundView3, amountInFiguers);
            TextViewBindingAdapter.setText(this.mboundView4, invoiceDate);
        }
    }

}
