/*
 * Declares the one bindable item, a PhotoSpec, for the item_spec layout, together with the static
 * factories that inflate item_spec or bind an existing tree. The subclass's setItem stores into
 * mItem and schedules the rebind that writes the spec's text into the row. getItem returns the
 * last stored spec, or null until one is set. All factories end in ViewDataBinding with
 * LayoutIds.item_spec.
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

import com.bravebex.dzswgrfp.data.model.bean.PhotoSpec;

import unnamed.LayoutIds;

/**
 * Data binding base for item_spec: one photo spec row showing its name and size.
 */
public abstract class ItemSpecBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setItem can write it. Bindable lets notifyPropertyChanged refer to
   * it.
   */
  @Bindable
  protected PhotoSpec mItem;

  /**
   * The subclass holds the views, so only the local field count is forwarded here.
   */
  public ItemSpecBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PhotoSpec item);

  @Nullable
  public PhotoSpec getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSpecBinding>inflateInternal(inflater, LayoutIds.item_spec, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ItemSpecBinding>inflateInternal(inflater, LayoutIds.item_spec, null, false, component);
  }

  public static ItemSpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_spec layout. The looked-up binding is cast to this
    // type.
    return (ItemSpecBinding)bind(component, view, LayoutIds.item_spec);
  }
}
