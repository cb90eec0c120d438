/*
 * Holds typed references to the seven child views of the individual tax result layout, built
 * either by inflating that layout or by binding a view tree that already exists. Both inflate
 * overloads end in bind, which looks up each child by id under the root and constructs the holder
 * only when all seven are found. If any is missing, bind throws an exception naming the first
 * missing id. The root must be a LinearLayout, because bind casts it to one.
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

import unnamed.IdRes;
import unnamed.LayoutRes;

public final class ActivityIndividualTaxResultBinding implements ViewBinding {
  /**
   * Root of the tree that getRoot returns; every other field holds a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterTaxIncome;

  @NonNull
  public final TextView amountUnit;

  @NonNull
  public final TextView effectiveRate;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final TextView resultHint;

  @NonNull
  public final LinearLayout resultRows;

  @NonNull
  public final TextView taxAmount;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityIndividualTaxResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterTaxIncome, @NonNull TextView amountUnit,
      @NonNull TextView effectiveRate, @NonNull HeaderLayout headerLayout,
      @NonNull TextView resultHint, @NonNull LinearLayout resultRows,
      @NonNull TextView taxAmount) {
    this.rootView = rootView;
    this.afterTaxIncome = afterTaxIncome;
    this.amountUnit = amountUnit;
    this.effectiveRate = effectiveRate;
    this.headerLayout = headerLayout;
    this.resultHint = resultHint;
    this.resultRows = resultRows;
    this.taxAmount = taxAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndividualTaxResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividualTaxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // the parent. The parent is still passed so that the root gets LayoutParams suited to it.
    View root = inflater.inflate(LayoutRes.activity_individual_tax_result, parent, false);
    // Attaching is done by hand after inflation, so a true flag needs a non-null parent, or
    // addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndividualTaxResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, falls through to report its id.
    int id;
    // When a break leaves the block, id still holds the id being searched, so the code after the
    // block knows which view was missing. For example, if result_hint is absent, id equals
    // IdRes.result_hint and only the first four lookups have succeeded.
    missingId: {
      id = IdRes.after_tax_income;
      TextView afterTaxIncome = ViewBindings.findChildViewById(rootView, id);
      if (afterTaxIncome == null) {
        break missingId;
      }

      id = IdRes.amount_unit;
      TextView amountUnit = ViewBindings.findChildViewById(rootView, id);
      if (amountUnit == null) {
        break missingId;
      }

      id = IdRes.effective_rate;
      TextView effectiveRate = ViewBindings.findChildViewById(rootView, id);
      if (effectiveRate == null) {
        break missingId;
      }

      id = IdRes.header_layout;
      HeaderLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = IdRes.result_hint;
      TextView resultHint = ViewBindings.findChildViewById(rootView, id);
      if (resultHint == null) {
        break missingId;
      }

      id = IdRes.result_rows;
      LinearLayout resultRows = ViewBindings.findChildViewById(rootView, id);
      if (resultRows == null) {
        break missingId;
      }

      id = IdRes.tax_amount;
      TextView taxAmount = ViewBindings.findChildViewById(rootView, id);
      if (taxAmount == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityIndividualTaxResultBinding((LinearLayout) rootView, afterTaxIncome,
          amountUnit, effectiveRate, headerLayout, resultHint, resultRows, taxAmount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
