/*
 * Binds the labor result layout: a header plus six TextViews for income, deduction, tax rate, tax
 * amount, after-tax amount and a hint. inflate inflates without attaching, adds the root to the
 * parent when asked, and then calls bind. bind resolves all seven children before it builds the
 * object, so a returned instance never holds a missing view.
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

public final class ActivityLaborResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterTaxResult;

  @NonNull
  public final TextView deductionResult;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final TextView incomeResult;

  @NonNull
  public final TextView resultHint;

  @NonNull
  public final TextView taxAmount;

  @NonNull
  public final TextView taxRateResult;

  /**
   * Private; bind is the only caller and passes the views in the order it found them.
   */
  private ActivityLaborResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterTaxResult, @NonNull TextView deductionResult,
      @NonNull HeaderLayout headerLayout, @NonNull TextView incomeResult,
      @NonNull TextView resultHint, @NonNull TextView taxAmount, @NonNull TextView taxRateResult) {
    this.rootView = rootView;
    this.afterTaxResult = afterTaxResult;
    this.deductionResult = deductionResult;
    this.headerLayout = headerLayout;
    this.incomeResult = incomeResult;
    this.resultHint = resultHint;
    this.taxAmount = taxAmount;
    this.taxRateResult = taxRateResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaborResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaborResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so the method still returns
    // the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_labor_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaborResultBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the id that was checked last.
    int id;
    // Lookups run in the order below and stop at the first miss. For example, if both
    // deduction_result and tax_amount are absent, only deduction_result is named in the exception.
    missingId: {
      id = ResourceIds.after_tax_result;
      TextView afterTaxResult = ViewBindings.findChildViewById(rootView, id);
      if (afterTaxResult == null) {
        break missingId;
      }

      id = ResourceIds.deduction_result;
      TextView deductionResult = ViewBindings.findChildViewById(rootView, id);
      if (deductionResult == null) {
        break missingId;
      }

      id = ResourceIds.header_layout;
      HeaderLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.income_result;
      TextView incomeResult = ViewBindings.findChildViewById(rootView, id);
      if (incomeResult == null) {
        break missingId;
      }

      id = ResourceIds.result_hint;
      TextView resultHint = ViewBindings.findChildViewById(rootView, id);
      if (resultHint == null) {
        break missingId;
      }

      id = ResourceIds.tax_amount;
      TextView taxAmount = ViewBindings.findChildViewById(rootView, id);
      if (taxAmount == null) {
        break missingId;
      }

      id = ResourceIds.tax_rate_result;
      TextView taxRateResult = ViewBindings.findChildViewById(rootView, id);
      if (taxRateResult == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityLaborResultBinding((LinearLayout) rootView, afterTaxResult, deductionResult, headerLayout, incomeResult, resultHint, taxAmount, taxRateResult);
    }
    // Converts the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
