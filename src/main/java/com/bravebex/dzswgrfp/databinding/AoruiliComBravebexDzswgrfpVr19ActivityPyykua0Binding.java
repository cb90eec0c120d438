/*
 * Wraps a layout with a LinearLayout root and one required TextView, exposing both as typed
 * fields. Each inflate overload ends in bind, which looks the TextView up by ID and throws a
 * NullPointerException naming that ID when it is missing.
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

public final class AoruiliComBravebexDzswgrfpVr19ActivityPyykua0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the binding's whole life, because bind returns a binding only after finding this
   * view.
   */
  @NonNull
  public final TextView tvTextLinjvc;

  private AoruiliComBravebexDzswgrfpVr19ActivityPyykua0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLinjvc) {
    this.rootView = rootView;
    this.tvTextLinjvc = tvTextLinjvc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr19ActivityPyykua0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr19ActivityPyykua0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets parent provide layout parameters
    // without being attached yet. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr19_activity_pyykua0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr19ActivityPyykua0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_text_linjvc;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new AoruiliComBravebexDzswgrfpVr19ActivityPyykua0Binding((LinearLayout) rootView, label);
    }
    // Converts the numeric ID into its resource name, so the exception names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
