/*
 * Gives typed access to the data-bound custom keyboard layout and the CalculatorViewModel bound to
 * it. Each non-deprecated bind or inflate overload forwards to a deprecated twin, passing
 * DataBindingUtil.getDefaultComponent() as the component. The deprecated twins pass
 * LayoutIds.layout_custom_keyboard to the ViewDataBinding helpers and cast the result to this
 * type.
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

import unnamed.CalculatorViewModel;
import unnamed.LayoutIds;

public abstract class LayoutCustomKeyboardBinding extends ViewDataBinding {
  @Bindable
  protected CalculatorViewModel mViewModel;

  public LayoutCustomKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutCustomKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCustomKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so a concrete subclass decides how the model is stored and pushed to the views; null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable CalculatorViewModel viewModel);

  @Nullable
  public CalculatorViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static LayoutCustomKeyboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding bind helper produces the binding for view under this layout id using the
    // given component; the cast relies on that layout yielding this type.
    return (LayoutCustomKeyboardBinding)bind(component, view, LayoutIds.layout_custom_keyboard);
  }

  @Deprecated
  @NonNull
  public static LayoutCustomKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCustomKeyboardBinding)inflateInternal(inflater, LayoutIds.layout_custom_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root with no layout params taken from
    // a parent, as the one-argument inflate expects.
    return (LayoutCustomKeyboardBinding)inflateInternal(inflater, LayoutIds.layout_custom_keyboard, null, false, component);
  }
}
