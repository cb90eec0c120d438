/*
 * Abstract data-binding holder for the tax-calculation layout. It exposes nine child views and two
 * bindable variables, a click listener and a ConverterViewModel, that the layout's expressions can
 * read. The overloads without a component route through DataBindingUtil's default component to the
 * deprecated ones, which let ViewDataBinding inflate or bind the layout. Storing the variables is
 * left to a subclass through the abstract setters.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hfarl.widget.view.ListMenuItem;

import unnamed.ConverterViewModel;
import unnamed.LayoutIds;

public abstract class ActivityTaxCalcBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final ListMenuItem select3;

  @NonNull
  public final ListMenuItem select4;

  @NonNull
  public final ListMenuItem selectCity;

  @NonNull
  public final ListMenuItem selectMonth;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ListMenuItem yearResult;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected ConverterViewModel mVm;

  public ActivityTaxCalcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeAdView, RadioButton radio1, RadioButton radio2, ListMenuItem select3,
      ListMenuItem select4, ListMenuItem selectCity, ListMenuItem selectMonth, Toolbar toolbar,
      ListMenuItem yearResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.select3 = select3;
    this.select4 = select4;
    this.selectCity = selectCity;
    this.selectMonth = selectMonth;
    this.toolbar = toolbar;
    this.yearResult = yearResult;
  }

  /**
   * Abstract: getOnClick only reads mOnClick, so it reflects whatever a subclass setter has
   * stored, and returns null if nothing has been stored.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Same pattern as setOnClick; getVm returns the value kept in mVm.
   */
  public abstract void setVm(@Nullable ConverterViewModel vm);

  @Nullable
  public ConverterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTaxCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaxCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTaxCalcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaxCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaxCalcBinding>inflateInternal(inflater, LayoutIds.activity_tax_calc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTaxCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaxCalcBinding>inflateInternal(inflater, LayoutIds.activity_tax_calc, null, false, component);
  }

  @Deprecated
  public static ActivityTaxCalcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaxCalcBinding)bind(component, view, LayoutIds.activity_tax_calc);
  }
}
