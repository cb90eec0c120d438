/*
 * Base binding for the item_rule layout. It carries one Integer item and provides the static
 * inflate and bind factories for it. A subclass implements setItem to store into mItem and
 * schedule its own bind, and getItem returns what was last stored, or null before any call. Every
 * factory ends in ViewDataBinding with LayoutIds.item_rule.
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
 * Base binding for item_rule, a single ImageView whose item is a drawable resource id.
 */
public abstract class ItemRuleBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setItem can write it. Bindable lets notifyPropertyChanged refer to
   * it.
   */
  @Bindable
  protected Integer mItem;

  /**
   * No views are referenced at this level, so only the local field count is forwarded.
   */
  public ItemRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Integer item);

  @Nullable
  public Integer getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemRuleBinding>inflateInternal(inflater, LayoutIds.item_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ItemRuleBinding>inflateInternal(inflater, LayoutIds.item_rule, null, false, component);
  }

  public static ItemRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_rule layout. The looked-up binding is cast to this
    // type.
    return (ItemRuleBinding)bind(component, view, LayoutIds.item_rule);
  }
}
