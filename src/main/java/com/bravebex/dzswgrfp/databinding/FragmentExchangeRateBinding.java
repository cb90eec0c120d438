/*
 * Declares the typed binding for the exchange-rate layout, exposing its currency RecyclerView, its
 * header view and one bindable CurrencyViewModel. Instances come from the inflate overloads or
 * from bind, and every path resolves the fragment_exchange_rate layout through ViewDataBinding. A
 * subclass fills the view fields through the constructor and implements setViewModel, whose stored
 * value getViewModel returns.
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

import com.nopever.viewx.view.HeaderLayout;

import unnamed.CurrencyViewModel;

public abstract class FragmentExchangeRateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView currencyList;

  @NonNull
  public final HeaderLayout headerLayout;

  /**
   * Stays null until setViewModel stores a model; getViewModel just returns this field.
   */
  @Bindable
  protected CurrencyViewModel mViewModel;

  /**
   * The concrete subclass passes 0 for _localFieldCount, so it watches no observable fields.
   */
  public FragmentExchangeRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView currencyList, HeaderLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyList = currencyList;
    this.headerLayout = headerLayout;
  }

  public abstract void setViewModel(@Nullable CurrencyViewModel viewModel);

  @Nullable
  public CurrencyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the library's default component instead of
    // making the caller pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentExchangeRateBinding>inflateInternal(inflater, unnamed.LayoutIds.fragment_exchange_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned binding's root view itself.
    return ViewDataBinding.<FragmentExchangeRateBinding>inflateInternal(inflater, unnamed.LayoutIds.fragment_exchange_rate, null, false, component);
  }

  public static FragmentExchangeRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is correct only for a view whose layout is fragment_exchange_rate.
    return (FragmentExchangeRateBinding)bind(component, view, unnamed.LayoutIds.fragment_exchange_rate);
  }
}
