/*
 * Wraps a layout of a LinearLayout root and one required TextView in typed fields. Inflation via
 * either overload ends in bind, which finds the TextView by ID. If the TextView is not found, bind
 * throws naming that ID.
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

public final class AoruiliComBravebexDzswgrfpVr20ActivityPyjria0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only ever assigned a view that bind has already found, so it is non-null.
   */
  @NonNull
  public final TextView tvTextJmgkeb;

  private AoruiliComBravebexDzswgrfpVr20ActivityPyjria0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJmgkeb) {
    this.rootView = rootView;
    this.tvTextJmgkeb = tvTextJmgkeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr20ActivityPyjria0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the returned root is not yet part of any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr20ActivityPyjria0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does so afterwards if requested. That
    // call needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr20_activity_pyjria0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr20ActivityPyjria0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_text_jmgkeb;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new AoruiliComBravebexDzswgrfpVr20ActivityPyjria0Binding((LinearLayout) rootView, label);
    }
    // Maps the ID back to its resource name so the thrown message identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
