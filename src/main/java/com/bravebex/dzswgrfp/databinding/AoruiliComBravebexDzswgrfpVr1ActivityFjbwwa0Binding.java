/*
 * Binds a layout made of a LinearLayout root and a single required TextView to typed fields. The
 * inflate overloads inflate the views and call bind. bind finds the TextView by ID or raises a
 * NullPointerException that names the missing ID.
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

public final class AoruiliComBravebexDzswgrfpVr1ActivityFjbwwa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cannot be null: bind only constructs the binding once findChildViewById has returned this
   * view.
   */
  @NonNull
  public final TextView tvTextBymlfw;

  private AoruiliComBravebexDzswgrfpVr1ActivityFjbwwa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBymlfw) {
    this.rootView = rootView;
    this.tvTextBymlfw = tvTextBymlfw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr1ActivityFjbwwa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr1ActivityFjbwwa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater. parent
    // then only supplies layout parameters, and it must be non-null when attaching.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr1_activity_fjbwwa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr1ActivityFjbwwa0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_text_bymlfw;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new AoruiliComBravebexDzswgrfpVr1ActivityFjbwwa0Binding((LinearLayout) rootView, label);
    }
    // Looks up the resource name for the failed ID, so the error message shows a name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
