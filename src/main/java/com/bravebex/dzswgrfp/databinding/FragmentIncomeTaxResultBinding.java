/*
 * Declares the typed binding for the income tax result layout: one exposed view, an ad container,
 * and two bindable variables, the IncomeTaxResultFragment page and an IncomeTaxResultViewModel.
 * Instances come from the inflate overloads or bind, all resolving fragment_income_tax_result
 * through ViewDataBinding. A subclass implements the two setters, and the getters return the
 * stored fields, which are null until set.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.module.personal.IncomeTaxResultFragment;

import unnamed.IncomeTaxResultViewModel;

public abstract class FragmentIncomeTaxResultBinding extends ViewDataBinding {
  /**
   * The only view field; other views in the layout are reached through the binding's root view.
   */
  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * Holds the last value given to setPage, and getPage returns it.
   */
  @Bindable
  protected IncomeTaxResultFragment mPage;

  /**
   * Holds the last value given to setViewModel, and getViewModel returns it.
   */
  @Bindable
  protected IncomeTaxResultViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class, and the single view becomes nativeAdView.
   */
  public FragmentIncomeTaxResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
  }

  public abstract void setPage(@Nullable IncomeTaxResultFragment page);

  @Nullable
  public IncomeTaxResultFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable IncomeTaxResultViewModel viewModel);

  @Nullable
  public IncomeTaxResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIncomeTaxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeTaxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentIncomeTaxResultBinding>inflateInternal(inflater, unnamed.LayoutIds.fragment_income_tax_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncomeTaxResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeTaxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller places the returned root view itself.
    return ViewDataBinding.<FragmentIncomeTaxResultBinding>inflateInternal(inflater, unnamed.LayoutIds.fragment_income_tax_result, null, false, component);
  }

  public static FragmentIncomeTaxResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomeTaxResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is fragment_income_tax_result.
    return (FragmentIncomeTaxResultBinding)bind(component, view, unnamed.LayoutIds.fragment_income_tax_result);
  }
}
