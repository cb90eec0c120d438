/*
 * Abstract binding for the camera photo item layout, with one bindable String item and no view
 * fields of its own. A subclass implements setItem, and getItem returns whatever was last stored.
 * The static inflate and bind overloads route through ViewDataBinding with
 * LayoutIds.item_camara_photo, using DataBindingUtil's default component unless a component is
 * passed.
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

import unnamed.LayoutIds;

public abstract class ItemCamaraPhotoBinding extends ViewDataBinding {
  /**
   * Protected so a subclass's setItem can assign it; null until set.
   */
  @Bindable
  protected String mItem;

  /**
   * Only forwards to ViewDataBinding; the subclass decides the local field count.
   */
  public ItemCamaraPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCamaraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCamaraPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater attaches the new view to root only when root is non-null and attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCamaraPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCamaraPhotoBinding>inflateInternal(inflater, LayoutIds.item_camara_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCamaraPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCamaraPhotoBinding>inflateInternal(inflater, LayoutIds.item_camara_photo, null, false, component);
  }

  /**
   * Expects a view inflated from item_camara_photo; the overload below casts the generic bind
   * result to this type.
   */
  public static ItemCamaraPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCamaraPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCamaraPhotoBinding)bind(component, view, LayoutIds.item_camara_photo);
  }
}
