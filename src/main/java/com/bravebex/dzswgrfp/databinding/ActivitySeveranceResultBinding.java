/*
 * Binds the severance-result screen, whose LinearLayout root holds a HeaderLayout, nine TextViews
 * for the computed amounts and hints, and two LinearLayout rows (nPartRow, noticePayRow) that
 * callers reach as whole containers. Each inflate overload reads the layout and passes the root to
 * bind. bind finds all twelve children by id and hands them to the private constructor. None of
 * the children is optional: a missing one makes bind throw, and the holder is never built
 * half-filled.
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

public final class ActivitySeveranceResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountUnit;

  @NonNull
  public final TextView compensationAmount;

  @NonNull
  public final TextView compensationBase;

  @NonNull
  public final TextView convertedYears;

  @NonNull
  public final TextView excessAmount;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final TextView nPart;

  /**
   * Typed as LinearLayout. The lookup in bind is generic, so a view with this id but of another
   * class fails with ClassCastException at the assignment rather than being skipped.
   */
  @NonNull
  public final LinearLayout nPartRow;

  @NonNull
  public final TextView noticePay;

  @NonNull
  public final LinearLayout noticePayRow;

  @NonNull
  public final TextView resultHint;

  @NonNull
  public final TextView taxFreeLimit;

  private ActivitySeveranceResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountUnit, @NonNull TextView compensationAmount,
      @NonNull TextView compensationBase, @NonNull TextView convertedYears,
      @NonNull TextView excessAmount, @NonNull HeaderLayout headerLayout,
      @NonNull TextView nPart, @NonNull LinearLayout nPartRow, @NonNull TextView noticePay,
      @NonNull LinearLayout noticePayRow, @NonNull TextView resultHint,
      @NonNull TextView taxFreeLimit) {
    this.rootView = rootView;
    this.amountUnit = amountUnit;
    this.compensationAmount = compensationAmount;
    this.compensationBase = compensationBase;
    this.convertedYears = convertedYears;
    this.excessAmount = excessAmount;
    this.headerLayout = headerLayout;
    this.nPart = nPart;
    this.nPartRow = nPartRow;
    this.noticePay = noticePay;
    this.noticePayRow = noticePayRow;
    this.resultHint = resultHint;
    this.taxFreeLimit = taxFreeLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeveranceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeveranceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_severance_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeveranceResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ResourceIds.amount_unit;
      TextView amountUnit = ViewBindings.findChildViewById(rootView, id);
      if (amountUnit == null) {
        break missingId;
      }

      id = ResourceIds.compensation_amount;
      TextView compensationAmount = ViewBindings.findChildViewById(rootView, id);
      if (compensationAmount == null) {
        break missingId;
      }

      id = ResourceIds.compensation_base;
      TextView compensationBase = ViewBindings.findChildViewById(rootView, id);
      if (compensationBase == null) {
        break missingId;
      }

      id = ResourceIds.converted_years;
      TextView convertedYears = ViewBindings.findChildViewById(rootView, id);
      if (convertedYears == null) {
        break missingId;
      }

      id = ResourceIds.excess_amount;
      TextView excessAmount = ViewBindings.findChildViewById(rootView, id);
      if (excessAmount == null) {
        break missingId;
      }

      id = ResourceIds.header_layout;
      HeaderLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.n_part;
      TextView nPart = ViewBindings.findChildViewById(rootView, id);
      if (nPart == null) {
        break missingId;
      }

      id = ResourceIds.n_part_row;
      LinearLayout nPartRow = ViewBindings.findChildViewById(rootView, id);
      if (nPartRow == null) {
        break missingId;
      }

      id = ResourceIds.notice_pay;
      TextView noticePay = ViewBindings.findChildViewById(rootView, id);
      if (noticePay == null) {
        break missingId;
      }

      id = ResourceIds.notice_pay_row;
      LinearLayout noticePayRow = ViewBindings.findChildViewById(rootView, id);
      if (noticePayRow == null) {
        break missingId;
      }

      id = ResourceIds.result_hint;
      TextView resultHint = ViewBindings.findChildViewById(rootView, id);
      if (resultHint == null) {
        break missingId;
      }

      id = ResourceIds.tax_free_limit;
      TextView taxFreeLimit = ViewBindings.findChildViewById(rootView, id);
      if (taxFreeLimit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root still has to be a LinearLayout
      // for the cast to pass.
      return new ActivitySeveranceResultBinding((LinearLayout) rootView, amountUnit,
          compensationAmount, compensationBase, convertedYears, excessAmount, headerLayout, nPart,
          nPartRow, noticePay, noticePayRow, resultHint, taxFreeLimit);
    }
    // The resource name is in "package:id/name" form; for the example above the message ends in
    // id/compensation_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
