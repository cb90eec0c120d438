/*
 * Declares the binding for the item_id_folder layout with one bindable Words item; the setter is
 * abstract, so the views are updated by whichever subclass implements it. Inflate and bind
 * overloads without a component add DataBindingUtil's default component and call the deprecated
 * overloads. Those give ViewDataBinding the item_id_folder layout id and cast what it returns.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.data.model.bean.Words;

import unnamed.LayoutIds;

public abstract class ItemIdFolderBinding extends ViewDataBinding {

    @NonNull
    public static ItemIdFolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIdFolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIdFolderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIdFolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemIdFolderBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_id_folder, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemIdFolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemIdFolderBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_id_folder, null, false, component);
    }
    @Deprecated
    public static ItemIdFolderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view; the layout id selects which binding is created for it.
        return (ItemIdFolderBinding) ViewDataBinding.bind(component, view, LayoutIds.item_id_folder);
    }
    public ItemIdFolderBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected Words mItem;

    public abstract void setItem(@Nullable Words Item);

    @Nullable
    public Words getItem() {
        return mItem;
    }
}
