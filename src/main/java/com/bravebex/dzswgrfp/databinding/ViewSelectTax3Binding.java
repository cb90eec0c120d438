/*
 * Abstract data binding for the view_select_tax_3 layout that exposes a RecyclerView and a
 * bindable list of TitleValueStringBean. The overloads without a component forward to the
 * deprecated overloads with DataBindingUtil's default component, and those pass the layout id to
 * ViewDataBinding's inflateInternal or bind. getList returns whatever was last stored in mList.
 * setList is left to the subclass, which must both store the list and schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hftn.base.data.bean.TitleValueStringBean;

import java.util.List;

import unnamed.LayoutIds;

public abstract class ViewSelectTax3Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the list last set through setList; it may be null, and the list object is kept as given,
   * not copied.
   */
  @Bindable
  protected List<TitleValueStringBean> mList;

  public ViewSelectTax3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The RecyclerView comes from the subclass's mapped bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewSelectTax3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSelectTax3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSelectTax3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectTax3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_select_tax_3 under the optional parent and returns its
    // binding, attaching only when attachToRoot is true.
    return ViewDataBinding.<ViewSelectTax3Binding>inflateInternal(inflater, LayoutIds.view_select_tax_3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSelectTax3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<ViewSelectTax3Binding>inflateInternal(inflater, LayoutIds.view_select_tax_3, null, false, component);
  }

  @Deprecated
  public static ViewSelectTax3Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view by layout id and casts it to this type.
    return (ViewSelectTax3Binding)bind(component, view, LayoutIds.view_select_tax_3);
  }

  @Nullable
  public List<TitleValueStringBean> getList() {
    // Returns the stored reference, or null if no list was set.
    return mList;
  }

  /**
   * Implementations must update mList and mark the binding dirty, otherwise the RecyclerView keeps
   * showing the old items.
   */
  public abstract void setList(@Nullable List<TitleValueStringBean> List);
}
