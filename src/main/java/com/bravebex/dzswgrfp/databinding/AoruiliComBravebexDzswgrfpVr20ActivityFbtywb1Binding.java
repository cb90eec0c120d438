/*
 * Gives typed access to a layout with a LinearLayout root and one required TextView. Either
 * inflate overload inflates the views and calls bind. bind resolves the TextView by ID and throws
 * a NullPointerException naming it when it is missing.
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

public final class AoruiliComBravebexDzswgrfpVr20ActivityFbtywb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null, because bind throws before the constructor runs if the lookup fails.
   */
  @NonNull
  public final TextView tvTextBnkrdj;

  private AoruiliComBravebexDzswgrfpVr20ActivityFbtywb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBnkrdj) {
    this.rootView = rootView;
    this.tvTextBnkrdj = tvTextBnkrdj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr20ActivityFbtywb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr20ActivityFbtywb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is always passed, parent affects only layout parameters here. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr20_activity_fbtywb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr20ActivityFbtywb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_text_bnkrdj;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      // A null result jumps past the labeled block to the throw, keeping id as the ID that was not
      // found.
      if (label == null) {
        break missingId;
      }

      return new AoruiliComBravebexDzswgrfpVr20ActivityFbtywb1Binding((LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
