/*
 * Declares the one bindable item, a TitleValueStringBean, for the item_select_tax_3 layout, along
 * with the static factories that inflate the layout or bind an existing tree. The subclass's
 * setItem stores into mItem and schedules the rebind that copies the bean's strings into the
 * views. getItem returns the last stored bean, or null before setItem runs. Every factory passes
 * LayoutIds.item_select_tax_3 to ViewDataBinding.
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

import com.hftn.base.data.bean.TitleValueStringBean;

import unnamed.LayoutIds;

/**
 * Data binding base for item_select_tax_3: one deduction row with a title and an editable value.
 */
public abstract class ItemSelectTax3Binding extends ViewDataBinding {
  /**
   * Protected so the subclass's setItem can write it. Bindable lets notifyPropertyChanged refer to
   * it.
   */
  @Bindable
  protected TitleValueStringBean mItem;

  /**
   * Views are held by the subclass rather than here, so only the local field count is forwarded.
   */
  public ItemSelectTax3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TitleValueStringBean item);

  @Nullable
  public TitleValueStringBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectTax3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectTax3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSelectTax3Binding>inflateInternal(inflater, LayoutIds.item_select_tax_3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectTax3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectTax3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<ItemSelectTax3Binding>inflateInternal(inflater, LayoutIds.item_select_tax_3, null, false, component);
  }

  public static ItemSelectTax3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTax3Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_select_tax_3 layout. The looked-up binding is cast
    // to this type.
    return (ItemSelectTax3Binding)bind(component, view, LayoutIds.item_select_tax_3);
  }
}
