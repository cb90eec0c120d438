/*
 * Declares the binding for the item_edit_size_type layout, exposing one bindable PhotoSpec item
 * and leaving setItem to a concrete subclass that updates the views. The public inflate and bind
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass the layout id to ViewDataBinding and cast the returned object to this type.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.data.model.bean.PhotoSpec;

import unnamed.LayoutIds;

public abstract class ItemEditSizeTypeBinding extends ViewDataBinding {

    @NonNull
    public static ItemEditSizeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEditSizeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEditSizeTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEditSizeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout id maps to a subclass of this type.
        return (ItemEditSizeTypeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_edit_size_type, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemEditSizeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemEditSizeTypeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_edit_size_type, null, false, component);
    }
    @Deprecated
    public static ItemEditSizeTypeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for an already inflated
        // view.
        return (ItemEditSizeTypeBinding) ViewDataBinding.bind(component, view, LayoutIds.item_edit_size_type);
    }
    public ItemEditSizeTypeBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected PhotoSpec mItem;

    public abstract void setItem(@Nullable PhotoSpec Item);

    @Nullable
    public PhotoSpec getItem() {
        return mItem;
    }
}
