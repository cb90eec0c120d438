/*
 * Declares the views and the LoanInputViewModel variable of the fragment_provident_loan_input
 * layout. The views are six TextViews, three EditTexts and a HeaderLayout. The constructor stores
 * each view that the subclass resolves from the inflated layout. setViewModel is left abstract and
 * getViewModel returns the stored value. Every inflate and bind overload reaches ViewDataBinding
 * with this layout id.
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
import unnamed.LoanInputViewModel;

public abstract class FragmentProvidentLoanInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView annuityTab;

  @NonNull
  public final TextView calculateButton;

  @NonNull
  public final TextView firstHouseTab;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final EditText loanAmountInput;

  @NonNull
  public final EditText loanRateInput;

  @NonNull
  public final EditText loanYearsInput;

  @NonNull
  public final TextView principalTab;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView secondHouseTab;

  /**
   * Written only by the subclass setter, which neither marks it dirty nor triggers a rebind.
   */
  @Bindable
  protected LoanInputViewModel mViewModel;

  /**
   * The parameters run in alphabetical order of field name, not in layout order, so a subclass
   * must pass each view in exactly this position.
   */
  public FragmentProvidentLoanInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView annuityTab, TextView calculateButton, TextView firstHouseTab,
      HeaderLayout headerLayout, EditText loanAmountInput, EditText loanRateInput,
      EditText loanYearsInput, TextView principalTab, TextView resetButton,
      TextView secondHouseTab) {
    // The local field count is passed through unchanged; the subclass sends 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.annuityTab = annuityTab;
    this.calculateButton = calculateButton;
    this.firstHouseTab = firstHouseTab;
    this.headerLayout = headerLayout;
    this.loanAmountInput = loanAmountInput;
    this.loanRateInput = loanRateInput;
    this.loanYearsInput = loanYearsInput;
    this.principalTab = principalTab;
    this.resetButton = resetButton;
    this.secondHouseTab = secondHouseTab;
  }

  public abstract void setViewModel(@Nullable LoanInputViewModel viewModel);

  @Nullable
  public LoanInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProvidentLoanInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise it is the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProvidentLoanInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_provident_loan_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProvidentLoanInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProvidentLoanInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so no parent's layout params are applied to the root.
    return ViewDataBinding.<FragmentProvidentLoanInputBinding>inflateInternal(inflater, LayoutIds.fragment_provident_loan_input, null, false, component);
  }

  public static FragmentProvidentLoanInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProvidentLoanInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout built over the given view.
    return (FragmentProvidentLoanInputBinding)bind(component, view, LayoutIds.fragment_provident_loan_input);
  }
}
