/*
 * Declares the typed binding for item_invoice_history_2: a delete TextView, a FrameLayout named
 * root2 and a bindable Invoice item. The static inflate and bind methods go through
 * ViewDataBinding, which creates the concrete subclass registered for the layout. setItem is
 * abstract so that subclass can record the change and rebind. The overloads without a component
 * argument fall back to DataBindingUtil's default component.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.LayoutIds;

public abstract class ItemInvoiceHistory2Binding extends ViewDataBinding {



    // base class fields
    @NonNull
    public final TextView itemDelete;
    @NonNull
    public final FrameLayout root2;


    // variables
    @Bindable
    protected com.bravebex.dzswgrfp.data.db.entity.Invoice mItem;


    /**
     * The subclass passes in the views it found by id; _localFieldCount is the number of
     * observable fields it watches.
     */
    public ItemInvoiceHistory2Binding(Object _bindingComponent, View _root, int _localFieldCount
         , android.widget.TextView itemDelete, android.widget.FrameLayout root2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDelete = itemDelete;
        this.root2 = root2;
    }

    /**
     * Implementations store the item and schedule a rebind; getItem returns whatever was last
     * stored, possibly null.
     */
    public abstract void setItem(@Nullable com.bravebex.dzswgrfp.data.db.entity.Invoice Item);

    @Nullable
    public com.bravebex.dzswgrfp.data.db.entity.Invoice getItem() {
        return mItem;
    }

    @NonNull
    public static ItemInvoiceHistory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInvoiceHistory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; with
        // attachToRoot true the view is also added to root.
        return ((ItemInvoiceHistory2Binding)inflateInternal(inflater, LayoutIds.item_invoice_history_2, root, attachToRoot, component));
    }

    @NonNull
    public static ItemInvoiceHistory2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInvoiceHistory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the row's root gets no container layout params.
        return (ItemInvoiceHistory2Binding)inflateInternal(inflater, LayoutIds.item_invoice_history_2, null, false, component);
    }

    public static ItemInvoiceHistory2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvoiceHistory2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes that view came from
        // item_invoice_history_2.
        return ((ItemInvoiceHistory2Binding)bind(component, view, LayoutIds.item_invoice_history_2));
    }

}
