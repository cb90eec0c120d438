/*
 * Fills a swipe-to-reveal invoice history row from one Invoice, writing seller name, purchaser
 * name, amount and invoice date into four TextViews. The delete TextView and root2 FrameLayout are
 * only exposed through the base class fields. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings takes the flags under the lock, reads the four strings
 * and writes them. 0x1 marks an item change and 0x2 a full refresh, and either bit rewrites every
 * text.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.ResourceIds;

public class ItemInvoiceHistory2BindingImpl extends ItemInvoiceHistory2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag get fixed slots 5 and 6, after the
        // tagged views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.item_delete, 5);
        sViewsWithIds.put(ResourceIds.root2, 6);
    }
    // views
    @NonNull
    private final com.hfarl.widget.view.SwipeRevealLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemInvoiceHistory2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: tagged views 0 to 4 plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceHistory2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-mapped views go straight to the base class as itemDelete and root2 instead of
        // private fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (com.hfarl.widget.view.SwipeRevealLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the texts are set even before any invoice arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with just the
                // refresh bit, which the 0x3 mask still catches.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for item; other ids return false so the caller knows this layout
        // lacks that variable.
        if (5 == variableId) {
            setItem((com.bravebex.dzswgrfp.data.db.entity.Invoice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bravebex.dzswgrfp.data.db.entity.Invoice Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a setItem arriving mid-pass set a fresh bit
            // and trigger another pass rather than be lost.
            mDirtyFlags = 0;
        }
        java.lang.String ItemSellerName = null;
        java.lang.String ItemAmountInFiguers = null;
        com.bravebex.dzswgrfp.data.db.entity.Invoice Item = mItem;
        java.lang.String ItemPurchaserName = null;
        java.lang.String ItemInvoiceDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four texts are set to null, so a reused row does not keep
                // showing the previous invoice.
                if (Item != null) {
                    // read item.sellerName
                    ItemSellerName = Item.getSellerName();
                    // read item.amountInFiguers
                    ItemAmountInFiguers = Item.getAmountInFiguers();
                    // read item.purchaserName
                    ItemPurchaserName = Item.getPurchaserName();
                    // read item.invoiceDate
                    ItemInvoiceDate = Item.getInvoiceDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, ItemSellerName);
            TextViewBindingAdapter.setText(this.mboundView2, ItemPurchaserName);
            // The amount is shown exactly as the String the getter returns, with no formatting
            // here.
            TextViewBindingAdapter.setText(this.mboundView3, ItemAmountInFiguers);
            TextViewBindingAdapter.setText(this.mboundView4, ItemInvoiceDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
