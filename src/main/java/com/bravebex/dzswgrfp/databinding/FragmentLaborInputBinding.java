/*
 * Exposes the labor input screen's views (a header, an income field, and calculate and reset
 * buttons) together with one bindable view model. inflate builds views from the layout id and bind
 * attaches to views already inflated. The short overloads supply the default binding component and
 * call the deprecated overloads, which do the work in the ViewDataBinding base. getViewModel only
 * reads the protected field, while setViewModel is abstract, so how a model reaches the views is
 * left to a subclass.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nopever.viewx.view.HeaderLayout;

import unnamed.LaborInputViewModel;
import unnamed.LayoutIds;

public abstract class FragmentLaborInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView calculateButton;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final EditText incomeInput;

  @NonNull
  public final TextView resetButton;

  /**
   * Null until setViewModel runs, so getViewModel returns null right after inflate or bind.
   */
  @Bindable
  protected LaborInputViewModel mViewModel;

  /**
   * calculateButton and resetButton share the TextView type, so swapping them compiles but wires
   * each field to the other button.
   */
  public FragmentLaborInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calculateButton, HeaderLayout headerLayout, EditText incomeInput,
      TextView resetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateButton = calculateButton;
    this.headerLayout = headerLayout;
    this.incomeInput = incomeInput;
    this.resetButton = resetButton;
  }

  @NonNull
  public static FragmentLaborInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; inflation itself happens in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLaborInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLaborInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public LaborInputViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LaborInputViewModel viewModel);

  @Deprecated
  @NonNull
  public static FragmentLaborInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id; with attachToRoot false the parent only supplies layout
    // parameters and the caller must add the returned root.
    return ViewDataBinding.<FragmentLaborInputBinding>inflateInternal(inflater, LayoutIds.fragment_labor_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLaborInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLaborInputBinding>inflateInternal(inflater, LayoutIds.fragment_labor_input, null, false, component);
  }

  @Deprecated
  public static FragmentLaborInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds existing views; the cast holds only when the view tree came from this same layout id.
    return (FragmentLaborInputBinding)bind(component, view, LayoutIds.fragment_labor_input);
  }
}
