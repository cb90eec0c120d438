/*
 * Holds references to an inflated LinearLayout root and its one required TextView. Both inflate
 * methods delegate to bind, which locates the TextView by id and constructs the holder, or throws
 * with the resource name if the lookup fails.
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

public final class AoruiliComBravebexDzswgrfpVr29ActivityQksurb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by construction, because bind returns only after findChildViewById yields a view.
   */
  @NonNull
  public final TextView tvTextEknetg;

  private AoruiliComBravebexDzswgrfpVr29ActivityQksurb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextEknetg = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr29ActivityQksurb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr29ActivityQksurb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so the parent only shapes its layout params.
    // Attaching, if requested, is done with addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr29_activity_qksurb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr29ActivityQksurb1Binding bind(@NonNull View rootView) {
    int id;
    // A missing view makes control break to the code after this block. id lives outside the block
    // so that code can look up its name.
    missingId: {
      id = ResourceIds.tv_text_eknetg;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root view is a LinearLayout.
      return new AoruiliComBravebexDzswgrfpVr29ActivityQksurb1Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
