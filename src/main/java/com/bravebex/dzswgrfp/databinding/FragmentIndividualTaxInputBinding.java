/*
 * Declares the binding for the individual tax input layout. It holds final references to eleven
 * views supplied by a subclass constructor, plus a bindable view model slot whose setter the
 * subclass implements. The static inflate and bind methods resolve the layout resource through
 * ViewDataBinding, and the short overloads fall back to DataBindingUtil's default component.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nopever.viewx.view.HeaderLayout;

import unnamed.IndividualTaxInputViewModel;
import unnamed.LayoutIds;

public abstract class FragmentIndividualTaxInputBinding extends ViewDataBinding {
  /**
   * All eleven view fields are set once, by the constructor, from the views the concrete binding
   * located in the layout.
   */
  @NonNull
  public final TextView calculateButton;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final EditText incomeInput;

  @NonNull
  public final EditText insuranceInput;

  @NonNull
  public final EditText otherDeductionInput;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final LinearLayout salaryDeductionFields;

  @NonNull
  public final TextView serviceHint;

  @NonNull
  public final EditText specialDeductionInput;

  @NonNull
  public final TextView standardIncomeLabel;

  @NonNull
  public final Spinner typeSpinner;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected IndividualTaxInputViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the concrete binding can track; the view
   * arguments are stored as given, in parameter order.
   */
  public FragmentIndividualTaxInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView calculateButton, HeaderLayout headerLayout,
      EditText incomeInput, EditText insuranceInput, EditText otherDeductionInput,
      TextView resetButton, LinearLayout salaryDeductionFields, TextView serviceHint,
      EditText specialDeductionInput, TextView standardIncomeLabel, Spinner typeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateButton = calculateButton;
    this.headerLayout = headerLayout;
    this.incomeInput = incomeInput;
    this.insuranceInput = insuranceInput;
    this.otherDeductionInput = otherDeductionInput;
    this.resetButton = resetButton;
    this.salaryDeductionFields = salaryDeductionFields;
    this.serviceHint = serviceHint;
    this.specialDeductionInput = specialDeductionInput;
    this.standardIncomeLabel = standardIncomeLabel;
    this.typeSpinner = typeSpinner;
  }

  /**
   * Implemented by the subclass, which decides whether setting the view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable IndividualTaxInputViewModel viewModel);

  @Nullable
  public IndividualTaxInputViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot follows LayoutInflater's meaning and adds the
   * inflated tree to root when true.
   */
  @NonNull
  public static FragmentIndividualTaxInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIndividualTaxInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing view tree instead of inflating one.
   */
  public static FragmentIndividualTaxInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndividualTaxInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_individual_tax_input and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentIndividualTaxInputBinding>inflateInternal(inflater, LayoutIds.fragment_individual_tax_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIndividualTaxInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndividualTaxInputBinding>inflateInternal(inflater, LayoutIds.fragment_individual_tax_input, null, false, component);
  }

  @Deprecated
  public static FragmentIndividualTaxInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentIndividualTaxInputBinding)bind(component, view, LayoutIds.fragment_individual_tax_input);
  }
}
