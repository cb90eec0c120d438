/*
 * Abstract binding for the year-bonus input form, exposing six views as final fields: four
 * EditText inputs for bonus, monthly salary, insurance and special deduction, a TextView used as
 * the calculate button, and a HeaderLayout. A subclass supplies the views through the constructor
 * and implements setViewModel for the single bindable YearBonusInputViewModel. The static inflate
 * and bind overloads all end in ViewDataBinding with LayoutIds.fragment_year_bonus_input, using
 * the default binding component unless one is passed.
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
import unnamed.YearBonusInputViewModel;

public abstract class FragmentYearBonusInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText bonusInput;

  @NonNull
  public final TextView calculateButton;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final EditText insuranceInput;

  @NonNull
  public final EditText monthlySalaryInput;

  @NonNull
  public final EditText specialDeductionInput;

  /**
   * Protected so the subclass setter can write it; getViewModel returns null until a model has
   * been set.
   */
  @Bindable
  protected YearBonusInputViewModel mViewModel;

  /**
   * Views arrive in name order rather than layout order, so a subclass must pass each one in
   * exactly this position; swapping two EditTexts would still compile but bind each field to the
   * other input.
   */
  public FragmentYearBonusInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bonusInput, TextView calculateButton, HeaderLayout headerLayout,
      EditText insuranceInput, EditText monthlySalaryInput, EditText specialDeductionInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusInput = bonusInput;
    this.calculateButton = calculateButton;
    this.headerLayout = headerLayout;
    this.insuranceInput = insuranceInput;
    this.monthlySalaryInput = monthlySalaryInput;
    this.specialDeductionInput = specialDeductionInput;
  }

  public abstract void setViewModel(@Nullable YearBonusInputViewModel viewModel);

  @Nullable
  public YearBonusInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYearBonusInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYearBonusInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater adds the new view to root only when root is non-null and attachToRoot is
    // true; otherwise root, if given, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYearBonusInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYearBonusInputBinding>inflateInternal(inflater, LayoutIds.fragment_year_bonus_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentYearBonusInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentYearBonusInputBinding>inflateInternal(inflater, LayoutIds.fragment_year_bonus_input, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the overload below assumes the
   * binding found for the view belongs to fragment_year_bonus_input.
   */
  public static FragmentYearBonusInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearBonusInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYearBonusInputBinding)bind(component, view, LayoutIds.fragment_year_bonus_input);
  }
}
