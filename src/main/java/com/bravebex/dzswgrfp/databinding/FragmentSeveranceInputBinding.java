/*
 * Gives typed access to the fourteen views of fragment_severance_input and holds one bindable view
 * model. The header, the two mode buttons, the wage and service-time EditTexts and the reset and
 * calculate buttons are fixed at construction from the views the subclass maps. The view model
 * arrives through the abstract setViewModel. Every inflate and bind overload resolves to the
 * fragment_severance_input layout id, using the default binding component unless one is given.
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

import unnamed.LayoutIds;
import unnamed.SeveranceInputViewModel;

/**
 * Data binding base for fragment_severance_input: mode buttons, wage and service-time inputs, reset and calculate.
 */
public abstract class FragmentSeveranceInputBinding extends ViewDataBinding {
  /**
   * Fields are declared, and taken by the constructor, in alphabetical order of name rather than
   * on-screen order, so the subclass must cast each mapped slot into the matching parameter
   * position.
   */
  @NonNull
  public final EditText averageWageInput;

  @NonNull
  public final EditText avgWageTwelveMonthsInput;

  @NonNull
  public final TextView calculateButton;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final EditText localAverageWageInput;

  @NonNull
  public final EditText monthlySalaryInput;

  @NonNull
  public final EditText monthsInput;

  @NonNull
  public final TextView nPlusOneButton;

  @NonNull
  public final TextView onlyNButton;

  @NonNull
  public final EditText regionAvgWageInput;

  @NonNull
  public final EditText remainingMonthsInput;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final EditText totalSalaryInput;

  @NonNull
  public final EditText yearsInput;

  /**
   * Null until setViewModel runs; getViewModel returns the last value stored.
   */
  @Bindable
  protected SeveranceInputViewModel mViewModel;

  /**
   * Ten EditText parameters and several TextViews share types, so swapping two of the same type
   * compiles but binds the wrong view to the field.
   */
  public FragmentSeveranceInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText averageWageInput, EditText avgWageTwelveMonthsInput,
      TextView calculateButton, HeaderLayout headerLayout, EditText localAverageWageInput,
      EditText monthlySalaryInput, EditText monthsInput, TextView nPlusOneButton,
      TextView onlyNButton, EditText regionAvgWageInput, EditText remainingMonthsInput,
      TextView resetButton, EditText totalSalaryInput, EditText yearsInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageWageInput = averageWageInput;
    this.avgWageTwelveMonthsInput = avgWageTwelveMonthsInput;
    this.calculateButton = calculateButton;
    this.headerLayout = headerLayout;
    this.localAverageWageInput = localAverageWageInput;
    this.monthlySalaryInput = monthlySalaryInput;
    this.monthsInput = monthsInput;
    this.nPlusOneButton = nPlusOneButton;
    this.onlyNButton = onlyNButton;
    this.regionAvgWageInput = regionAvgWageInput;
    this.remainingMonthsInput = remainingMonthsInput;
    this.resetButton = resetButton;
    this.totalSalaryInput = totalSalaryInput;
    this.yearsInput = yearsInput;
  }

  /**
   * Whether storing the model also marks the binding dirty or schedules a rebind is left to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable SeveranceInputViewModel viewModel);

  @Nullable
  public SeveranceInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSeveranceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeveranceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is given and attachToRoot is false, it only shapes layout params.
    return ViewDataBinding.<FragmentSeveranceInputBinding>inflateInternal(inflater, LayoutIds.fragment_severance_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeveranceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeveranceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is returned detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentSeveranceInputBinding>inflateInternal(inflater, LayoutIds.fragment_severance_input, null, false, component);
  }

  public static FragmentSeveranceInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeveranceInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is only of this type when view is the root of a fragment_severance_input layout.
    return (FragmentSeveranceInputBinding)bind(component, view, LayoutIds.fragment_severance_input);
  }
}
