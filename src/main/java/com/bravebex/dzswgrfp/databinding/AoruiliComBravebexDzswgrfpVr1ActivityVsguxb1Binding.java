/*
 * Exposes a layout whose LinearLayout root holds one TextView that must exist, as typed fields.
 * Both inflate overloads end in bind. bind looks the TextView up by ID and throws with that ID's
 * name if it is absent.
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

public final class AoruiliComBravebexDzswgrfpVr1ActivityVsguxb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled only by bind after a successful lookup, so it is never null in a constructed binding.
   */
  @NonNull
  public final TextView tvTextJwygac;

  private AoruiliComBravebexDzswgrfpVr1ActivityVsguxb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJwygac) {
    this.rootView = rootView;
    this.tvTextJwygac = tvTextJwygac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr1ActivityVsguxb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr1ActivityVsguxb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches through addView if asked. A null parent is fine
    // only while attachToParent is false.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr1_activity_vsguxb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr1ActivityVsguxb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_text_jwygac;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when the TextView was found. The cast requires the root view to be a
      // LinearLayout.
      return new AoruiliComBravebexDzswgrfpVr1ActivityVsguxb1Binding((LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
