/*
 * Maps a layout made of a LinearLayout root and one required TextView onto typed fields. Both
 * inflate overloads inflate the views and call bind. bind finds the TextView by ID or throws a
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

public final class AoruiliComBravebexDzswgrfpVr21ActivityCgyuua0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned only after bind's lookup succeeds, so the field is never null.
   */
  @NonNull
  public final TextView tvTextJnfkdl;

  private AoruiliComBravebexDzswgrfpVr21ActivityCgyuua0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJnfkdl) {
    this.rootView = rootView;
    this.tvTextJnfkdl = tvTextJnfkdl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr21ActivityCgyuua0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr21ActivityCgyuua0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent by hand if requested. parent therefore
    // only provides layout parameters to the inflater, and must be non-null when attaching.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr21_activity_cgyuua0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr21ActivityCgyuua0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_text_jnfkdl;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Runs only after the lookup succeeded. The cast requires the inflated root to be a
      // LinearLayout.
      return new AoruiliComBravebexDzswgrfpVr21ActivityCgyuua0Binding((LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
