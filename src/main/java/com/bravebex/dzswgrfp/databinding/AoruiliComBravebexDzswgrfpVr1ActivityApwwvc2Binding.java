/*
 * Gives typed access to one layout: a LinearLayout root containing a required TextView. Inflating
 * goes through either inflate overload into bind. bind looks up the TextView by ID and throws,
 * naming the ID, if it is not there.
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

public final class AoruiliComBravebexDzswgrfpVr1ActivityApwwvc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, since the only constructor call sits after bind's null check.
   */
  @NonNull
  public final TextView tvTextPnpsjp;

  private AoruiliComBravebexDzswgrfpVr1ActivityApwwvc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPnpsjp) {
    this.rootView = rootView;
    this.tvTextPnpsjp = tvTextPnpsjp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr1ActivityApwwvc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr1ActivityApwwvc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false and the view is attached manually, so parent only shapes
    // layout parameters. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr1_activity_apwwvc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr1ActivityApwwvc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_text_pnpsjp;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      // On a null lookup, control leaves the labeled block and reaches the throw, with id naming
      // the view that was missing.
      if (label == null) {
        break missingId;
      }

      return new AoruiliComBravebexDzswgrfpVr1ActivityApwwvc2Binding((LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
