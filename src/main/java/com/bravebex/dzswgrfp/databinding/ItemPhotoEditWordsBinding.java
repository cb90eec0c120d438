/*
 * Declares the typed binding for the photo-edit-words item layout, exposing its ImageView and a
 * bindable String item. Its static methods inflate that layout or bind an existing view through
 * ViewDataBinding and cast the result to this type. The plain overloads use the default
 * DataBindingComponent, while the deprecated ones accept one explicitly.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.LayoutIds;

public abstract class ItemPhotoEditWordsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    /**
     * Written by the subclass's setItem and read from there when the binding pass runs; getItem
     * returns it unchanged.
     */
    @Bindable
    protected String mItem;

    public ItemPhotoEditWordsBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ItemPhotoEditWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout id.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPhotoEditWordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view should be the root of a layout inflated from item_photo_edit_words, since the result is
     * cast to this type.
     */
    public static ItemPhotoEditWordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoEditWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemPhotoEditWordsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_photo_edit_words, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ItemPhotoEditWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPhotoEditWordsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_photo_edit_words, null, false, component);
    }

    @Deprecated
    public static ItemPhotoEditWordsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPhotoEditWordsBinding) ViewDataBinding.bind(component, view, LayoutIds.item_photo_edit_words);
    }

    @Nullable
    public String getItem() {
        return this.mItem;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable String item);
}
