/*
 * Declares the typed binding for the income tax input layout: a calculate button, a salary field,
 * six rate fields and an ad container, plus two bindable variables, the IncomeTaxFragment page and
 * an IncomeTaxViewModel. Instances come from the inflate overloads or bind, and each resolves
 * fragment_income_tax through ViewDataBinding. A subclass implements both setters, and the getters
 * return the stored mPage and mViewModel, or null before they are set.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.module.personal.IncomeTaxFragment;

import unnamed.IncomeTaxViewModel;

public abstract class FragmentIncomeTaxBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCalc;

  /**
   * The six rate fields and etSalary are only exposed here; the binding itself never reads their
   * text.
   */
  @NonNull
  public final EditText etRateHousing;

  @NonNull
  public final EditText etRateInjury;

  @NonNull
  public final EditText etRateMaternity;

  @NonNull
  public final EditText etRateMedical;

  @NonNull
  public final EditText etRatePension;

  @NonNull
  public final EditText etRateUnemployment;

  @NonNull
  public final EditText etSalary;

  /**
   * Container exposed to callers; the binding puts nothing into it.
   */
  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * Set through setPage; it stays null until the subclass stores a value.
   */
  @Bindable
  protected IncomeTaxFragment mPage;

  /**
   * Set through setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected IncomeTaxViewModel mViewModel;

  /**
   * The parameter order fixes which view lands in which field, so a subclass must pass views in
   * exactly this order.
   */
  public FragmentIncomeTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCalc, EditText etRateHousing, EditText etRateInjury, EditText etRateMaternity,
      EditText etRateMedical, EditText etRatePension, EditText etRateUnemployment,
      EditText etSalary, FrameLayout nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalc = btnCalc;
    this.etRateHousing = etRateHousing;
    this.etRateInjury = etRateInjury;
    this.etRateMaternity = etRateMaternity;
    this.etRateMedical = etRateMedical;
    this.etRatePension = etRatePension;
    this.etRateUnemployment = etRateUnemployment;
    this.etSalary = etSalary;
    this.nativeAdView = nativeAdView;
  }

  public abstract void setPage(@Nullable IncomeTaxFragment page);

  @Nullable
  public IncomeTaxFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable IncomeTaxViewModel viewModel);

  @Nullable
  public IncomeTaxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIncomeTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload using the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only, and the caller attaches the
    // result.
    return ViewDataBinding.<FragmentIncomeTaxBinding>inflateInternal(inflater, unnamed.LayoutIds.fragment_income_tax, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncomeTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view must be added to a container by the
    // caller.
    return ViewDataBinding.<FragmentIncomeTaxBinding>inflateInternal(inflater, unnamed.LayoutIds.fragment_income_tax, null, false, component);
  }

  public static FragmentIncomeTaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomeTaxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_income_tax.
    return (FragmentIncomeTaxBinding)bind(component, view, unnamed.LayoutIds.fragment_income_tax);
  }
}
