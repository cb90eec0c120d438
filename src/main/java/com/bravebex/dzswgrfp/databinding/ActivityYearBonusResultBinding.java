/*
 * Binds the year-end bonus result screen, a LinearLayout root with one HeaderLayout and seven
 * TextViews that callers fill with the computed tax figures. Both inflate overloads read the
 * layout and give its root to bind. bind finds every child by id, then builds the holder through
 * the private constructor. All eight children are required, and the first one missing makes bind
 * throw with that view's name.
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

public final class ActivityYearBonusResultBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final TextView integratedTax;

  @NonNull
  public final TextView resultHint;

  @NonNull
  public final TextView savingText;

  @NonNull
  public final TextView standaloneRate;

  @NonNull
  public final TextView standaloneTax;

  @NonNull
  public final TextView takeHome;

  @NonNull
  public final TextView taxAmount;

  private ActivityYearBonusResultBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderLayout headerLayout, @NonNull TextView integratedTax,
      @NonNull TextView resultHint, @NonNull TextView savingText,
      @NonNull TextView standaloneRate, @NonNull TextView standaloneTax,
      @NonNull TextView takeHome, @NonNull TextView taxAmount) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.integratedTax = integratedTax;
    this.resultHint = resultHint;
    this.savingText = savingText;
    this.standaloneRate = standaloneRate;
    this.standaloneTax = standaloneTax;
    this.takeHome = takeHome;
    this.taxAmount = taxAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearBonusResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearBonusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_year_bonus_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearBonusResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ResourceIds.header_layout;
      HeaderLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.integrated_tax;
      TextView integratedTax = ViewBindings.findChildViewById(rootView, id);
      if (integratedTax == null) {
        break missingId;
      }

      id = ResourceIds.result_hint;
      TextView resultHint = ViewBindings.findChildViewById(rootView, id);
      if (resultHint == null) {
        break missingId;
      }

      id = ResourceIds.saving_text;
      TextView savingText = ViewBindings.findChildViewById(rootView, id);
      if (savingText == null) {
        break missingId;
      }

      id = ResourceIds.standalone_rate;
      TextView standaloneRate = ViewBindings.findChildViewById(rootView, id);
      if (standaloneRate == null) {
        break missingId;
      }

      id = ResourceIds.standalone_tax;
      TextView standaloneTax = ViewBindings.findChildViewById(rootView, id);
      if (standaloneTax == null) {
        break missingId;
      }

      id = ResourceIds.take_home;
      TextView takeHome = ViewBindings.findChildViewById(rootView, id);
      if (takeHome == null) {
        break missingId;
      }

      id = ResourceIds.tax_amount;
      TextView taxAmount = ViewBindings.findChildViewById(rootView, id);
      if (taxAmount == null) {
        break missingId;
      }

      // Runs only after all eight lookups have found their views; a root that is not a
      // LinearLayout still fails at this cast.
      return new ActivityYearBonusResultBinding((LinearLayout) rootView, headerLayout,
          integratedTax, resultHint, savingText, standaloneRate, standaloneTax, takeHome,
          taxAmount);
    }
    // Converts the numeric id to its "package:id/name" form so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
