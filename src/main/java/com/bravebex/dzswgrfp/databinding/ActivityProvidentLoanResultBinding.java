/*
 * Binds the provident-loan result screen, which has a LinearLayout root holding one HeaderLayout
 * and eight TextViews that callers fill with the computed figures. Both inflate overloads read the
 * layout and pass its root to bind. bind looks up each child by id and builds the holder through
 * the private constructor, and it can also be called directly on a view inflated elsewhere. All
 * nine children are required, so a layout that lacks any of them fails here rather than at first
 * use.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nopever.viewx.view.HeaderLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;

/**
 * Keeps direct references to the screen's views so callers avoid repeated findViewById calls.
 * Every field is assigned once in the private constructor and never changes afterwards.
 */
public final class ActivityProvidentLoanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountUnit;

  @NonNull
  public final TextView commercialLabel;

  @NonNull
  public final TextView decreaseValue;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final TextView interestValue;

  @NonNull
  public final TextView loanAmountValue;

  @NonNull
  public final TextView monthlyPayment;

  @NonNull
  public final TextView savingText;

  @NonNull
  public final TextView termRateValue;

  private ActivityProvidentLoanResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountUnit, @NonNull TextView commercialLabel,
      @NonNull TextView decreaseValue, @NonNull HeaderLayout headerLayout,
      @NonNull TextView interestValue, @NonNull TextView loanAmountValue,
      @NonNull TextView monthlyPayment, @NonNull TextView savingText,
      @NonNull TextView termRateValue) {
    this.rootView = rootView;
    this.amountUnit = amountUnit;
    this.commercialLabel = commercialLabel;
    this.decreaseValue = decreaseValue;
    this.headerLayout = headerLayout;
    this.interestValue = interestValue;
    this.loanAmountValue = loanAmountValue;
    this.monthlyPayment = monthlyPayment;
    this.savingText = savingText;
    this.termRateValue = termRateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvidentLoanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvidentLoanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_provident_loan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvidentLoanResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ResourceIds.amount_unit;
      TextView amountUnit = ViewBindings.findChildViewById(rootView, id);
      if (amountUnit == null) {
        break missingId;
      }

      id = ResourceIds.commercial_label;
      TextView commercialLabel = ViewBindings.findChildViewById(rootView, id);
      if (commercialLabel == null) {
        break missingId;
      }

      id = ResourceIds.decrease_value;
      TextView decreaseValue = ViewBindings.findChildViewById(rootView, id);
      if (decreaseValue == null) {
        break missingId;
      }

      id = ResourceIds.header_layout;
      HeaderLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.interest_value;
      TextView interestValue = ViewBindings.findChildViewById(rootView, id);
      if (interestValue == null) {
        break missingId;
      }

      id = ResourceIds.loan_amount_value;
      TextView loanAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountValue == null) {
        break missingId;
      }

      id = ResourceIds.monthly_payment;
      TextView monthlyPayment = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPayment == null) {
        break missingId;
      }

      id = ResourceIds.saving_text;
      TextView savingText = ViewBindings.findChildViewById(rootView, id);
      if (savingText == null) {
        break missingId;
      }

      id = ResourceIds.term_rate_value;
      TextView termRateValue = ViewBindings.findChildViewById(rootView, id);
      if (termRateValue == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException even
      // though every lookup succeeded.
      return new ActivityProvidentLoanResultBinding((LinearLayout) rootView, amountUnit,
          commercialLabel, decreaseValue, headerLayout, interestValue, loanAmountValue,
          monthlyPayment, savingText, termRateValue);
    }
    // getResourceName turns the numeric id into a "package:id/name" string, so the message names
    // the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
