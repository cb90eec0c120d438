/*
 * Declares the one bindable String item for the item_type_select layout and the static factories
 * that inflate the layout or bind an existing tree. A subclass implements setItem to store into
 * mItem and schedule its bind. getItem returns the last stored string, or null before setItem
 * runs. Every factory passes LayoutIds.item_type_select to ViewDataBinding.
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

/**
 * Data binding base for item_type_select: one selectable type label.
 */
public abstract class ItemTypeSelectBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setItem can write it. Bindable lets notifyPropertyChanged refer to
   * it.
   */
  @Bindable
  protected String mItem;

  /**
   * No views are referenced at this level, so only the local field count is forwarded.
   */
  public ItemTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemTypeSelectBinding>inflateInternal(inflater, LayoutIds.item_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<ItemTypeSelectBinding>inflateInternal(inflater, LayoutIds.item_type_select, null, false, component);
  }

  public static ItemTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_type_select layout. The looked-up binding is cast
    // to this type.
    return (ItemTypeSelectBinding)bind(component, view, LayoutIds.item_type_select);
  }
}
