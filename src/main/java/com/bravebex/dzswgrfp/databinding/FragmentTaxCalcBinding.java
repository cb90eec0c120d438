/*
 * Declares the button and the two bindable variables shared by bindings of the fragment_tax_calc
 * layout, and gives the static ways to obtain such a binding. Every inflate and bind factory ends
 * in ViewDataBinding with LayoutIds.fragment_tax_calc. A subclass implements setPage and
 * setViewModel to store into mPage and mViewModel for its own bind step. The getters return
 * whatever was last stored, or null before any setter call.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.module.calc.TaxCalcFragment;

import unnamed.LayoutIds;
import unnamed.TaxCalcViewModel;

/**
 * Base binding for fragment_tax_calc: the calculate button plus the bindable page and viewModel.
 */
public abstract class FragmentTaxCalcBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCalc;

  /**
   * Bindable, so notifyPropertyChanged can name it. The subclass's setPage writes it.
   */
  @Bindable
  protected TaxCalcFragment mPage;

  @Bindable
  protected TaxCalcViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. btnCalc is the view the subclass found in
   * the inflated tree.
   */
  public FragmentTaxCalcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCalc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalc = btnCalc;
  }

  public abstract void setPage(@Nullable TaxCalcFragment page);

  @Nullable
  public TaxCalcFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TaxCalcViewModel viewModel);

  @Nullable
  public TaxCalcViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTaxCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent. The overload below accepts an explicit
    // component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaxCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTaxCalcBinding>inflateInternal(inflater, LayoutIds.fragment_tax_calc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaxCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaxCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentTaxCalcBinding>inflateInternal(inflater, LayoutIds.fragment_tax_calc, null, false, component);
  }

  public static FragmentTaxCalcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaxCalcBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_tax_calc layout. The library's result is cast
    // to this type.
    return (FragmentTaxCalcBinding)bind(component, view, LayoutIds.fragment_tax_calc);
  }
}
