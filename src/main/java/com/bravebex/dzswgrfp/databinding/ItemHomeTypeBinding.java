/*
 * Declares the binding for the item_home_type layout, whose one bindable item is a kotlin Pair of
 * an Integer and a String; a concrete subclass implements setItem. Inflate and bind overloads
 * without a component supply DataBindingUtil's default component. They route to the deprecated
 * overloads, which hand the layout id to ViewDataBinding and cast the result.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.LayoutIds;

public abstract class ItemHomeTypeBinding extends ViewDataBinding {

    @NonNull
    public static ItemHomeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeTypeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_type, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemHomeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, matching the single-argument inflate.
        return (ItemHomeTypeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_type, null, false, component);
    }
    @Deprecated
    public static ItemHomeTypeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id passed along tells ViewDataBinding which binding to create for the view.
        return (ItemHomeTypeBinding) ViewDataBinding.bind(component, view, LayoutIds.item_home_type);
    }
    public ItemHomeTypeBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected kotlin.Pair<Integer, String> mItem;

    public abstract void setItem(@Nullable kotlin.Pair<Integer, String> Item);

    @Nullable
    public kotlin.Pair<Integer, String> getItem() {
        return mItem;
    }
}
