/*
 * Holds direct references to the taxAmount TextView and the Toolbar of fragment_tax_calc_result,
 * plus static factories that inflate that layout or bind an existing view tree. It declares no
 * bindable variables, so callers fill the views themselves through the public final fields. Every
 * factory passes LayoutIds.fragment_tax_calc_result to ViewDataBinding, which then builds the
 * binding instance that fills these fields.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hfarl.widget.view.Toolbar;

import unnamed.LayoutIds;

/**
 * Data binding base for fragment_tax_calc_result: the toolbar and the computed tax amount.
 */
public abstract class FragmentTaxCalcResultBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the subclass's view lookup. Being final, it is never
   * reassigned.
   */
  @NonNull
  public final TextView taxAmount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is forwarded unchanged. The shown subclass passes 0 because nothing is
   * observed.
   */
  public FragmentTaxCalcResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView taxAmount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taxAmount = taxAmount;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentTaxCalcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaxCalcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTaxCalcResultBinding>inflateInternal(inflater, LayoutIds.fragment_tax_calc_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaxCalcResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaxCalcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentTaxCalcResultBinding>inflateInternal(inflater, LayoutIds.fragment_tax_calc_result, null, false, component);
  }

  public static FragmentTaxCalcResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaxCalcResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_tax_calc_result layout. The looked-up binding
    // is cast to this type.
    return (FragmentTaxCalcResultBinding)bind(component, view, LayoutIds.fragment_tax_calc_result);
  }
}
