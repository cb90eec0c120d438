/*
 * Declares the typed binding for item_invoice_history, an invoice row with a CheckedTextView and a
 * FrameLayout root. Besides the Invoice item it takes two LiveData inputs: the list of checked
 * invoices and an edit-mode flag. Setters are abstract and getters return the last stored value.
 * The static inflate and bind methods go through ViewDataBinding, and the overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.LayoutIds;

public abstract class ItemInvoiceHistoryBinding extends ViewDataBinding {



    // base class fields
    @NonNull
    public final CheckedTextView itemCheck;
    @NonNull
    public final FrameLayout root;


    // variables
    @Bindable
    protected androidx.lifecycle.LiveData<java.util.List<com.bravebex.dzswgrfp.data.db.entity.Invoice>> mCheckedItem;
    /**
     * Holds null until a setter stores a value, so getters may return null.
     */
    @Bindable
    protected androidx.lifecycle.LiveData<java.lang.Boolean> mInEditMode;
    @Bindable
    protected com.bravebex.dzswgrfp.data.db.entity.Invoice mItem;


    /**
     * The subclass passes in the views it found by id; _localFieldCount is the number of
     * observable fields it watches.
     */
    public ItemInvoiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
         , android.widget.CheckedTextView itemCheck, android.widget.FrameLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCheck = itemCheck;
        this.root = root;
    }

    /**
     * Takes the LiveData itself rather than its current list, so a subclass can observe later
     * changes.
     */
    public abstract void setCheckedItem(@Nullable androidx.lifecycle.LiveData<java.util.List<com.bravebex.dzswgrfp.data.db.entity.Invoice>> CheckedItem);

    @Nullable
    public androidx.lifecycle.LiveData<java.util.List<com.bravebex.dzswgrfp.data.db.entity.Invoice>> getCheckedItem() {
        return mCheckedItem;
    }
    /**
     * Like the checked list, edit mode arrives as LiveData rather than a plain Boolean.
     */
    public abstract void setInEditMode(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> InEditMode);

    @Nullable
    public androidx.lifecycle.LiveData<java.lang.Boolean> getInEditMode() {
        return mInEditMode;
    }

    /**
     * Implementations store the item and schedule a rebind; getItem returns the last stored value,
     * possibly null.
     */
    public abstract void setItem(@Nullable com.bravebex.dzswgrfp.data.db.entity.Invoice Item);

    @Nullable
    public com.bravebex.dzswgrfp.data.db.entity.Invoice getItem() {
        return mItem;
    }

    @NonNull
    public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot true the
        // view is also added to root.
        return ((ItemInvoiceHistoryBinding)inflateInternal(inflater, LayoutIds.item_invoice_history, root, attachToRoot, component));
    }

    @NonNull
    public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root gets no container layout params.
        return (ItemInvoiceHistoryBinding)inflateInternal(inflater, LayoutIds.item_invoice_history, null, false, component);
    }

    public static ItemInvoiceHistoryBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvoiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes it came from item_invoice_history.
        return ((ItemInvoiceHistoryBinding)bind(component, view, LayoutIds.item_invoice_history));
    }

}
