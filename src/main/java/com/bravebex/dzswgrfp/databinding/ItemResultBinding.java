/*
 * Declares the typed binding for the result item layout, carrying one bindable ResultDetail. Its
 * static methods inflate that layout or attach to an existing view through ViewDataBinding, using
 * the default DataBindingComponent unless a deprecated overload supplies one. The concrete
 * subclass provides setItem and all view updates.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.data.model.bean.ResultDetail;

import unnamed.LayoutIds;

public abstract class ItemResultBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setItem, and read both in the binding pass and by its text-change
     * listener.
     */
    @Bindable
    protected ResultDetail mItem;

    /**
     * No views are exposed as fields here; the subclass keeps its own references from the mapped
     * layout.
     */
    public ItemResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    @NonNull
    public static ItemResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static ItemResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemResultBinding>inflateInternal(inflater, LayoutIds.item_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemResultBinding>inflateInternal(inflater, LayoutIds.item_result, null, false, component);
    }


    @Deprecated
    public static ItemResultBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an item_result layout, so that the lookup by layout id
        // matches.
        return (ItemResultBinding) ViewDataBinding.<ItemResultBinding>bind(component, view, LayoutIds.item_result);
    }

    @Nullable
    public ResultDetail getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable ResultDetail Item);
}
