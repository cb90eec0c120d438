/*
 * Abstract binding for the cities item layout, with one bindable String item and no view fields.
 * Subclasses implement setItem, and getItem returns the stored value, null until set. Every static
 * inflate and bind overload ends in ViewDataBinding with LayoutIds.item_cities, using
 * DataBindingUtil's default component unless one is passed.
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

public abstract class ItemCitiesBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setItem can assign it.
   */
  @Bindable
  protected String mItem;

  public ItemCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // LayoutInflater attaches the new view to root only when root is non-null and attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here; the cast assumes the binding created for LayoutIds.item_cities
    // is of this type.
    return ViewDataBinding.<ItemCitiesBinding>inflateInternal(inflater, LayoutIds.item_cities, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCitiesBinding>inflateInternal(inflater, LayoutIds.item_cities, null, false, component);
  }

  public static ItemCitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding DataBindingUtil produces for item_cities, so the view must come from
    // that layout.
    return (ItemCitiesBinding)bind(component, view, LayoutIds.item_cities);
  }
}
