/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView. Both
 * inflate overloads build the view tree and pass it to bind. bind finds the TextView by ID, or
 * throws if it is absent.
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

import unnamed.LayoutIds;
import unnamed.ResourceIds;

public final class AoruiliComBravebexDzswgrfpVr19ActivityLhfpec2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through bind, which throws rather than build a binding without it, so this is never
   * null.
   */
  @NonNull
  public final TextView tvTextXozvue;

  private AoruiliComBravebexDzswgrfpVr19ActivityLhfpec2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXozvue) {
    this.rootView = rootView;
    this.tvTextXozvue = tvTextXozvue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr19ActivityLhfpec2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr19ActivityLhfpec2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attaching is done by hand below. If attachToParent is true, parent must therefore be
    // non-null.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr19_activity_lhfpec2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr19ActivityLhfpec2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_text_xozvue;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      // A missing view breaks out of the labeled block to the error path, with id still holding
      // the ID that failed.
      if (label == null) {
        break missingId;
      }

      return new AoruiliComBravebexDzswgrfpVr19ActivityLhfpec2Binding((LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
