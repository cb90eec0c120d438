/*
 * Provides typed references into a layout with a LinearLayout root and one TextView that must
 * exist. The inflate overloads create the views and call bind. bind looks the TextView up by ID
 * and throws, naming the ID, when it is absent.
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

public final class AoruiliComBravebexDzswgrfpVr20ActivityRljshc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by construction: bind throws instead of creating a binding when this view is absent.
   */
  @NonNull
  public final TextView tvTextUivmgr;

  private AoruiliComBravebexDzswgrfpVr20ActivityRljshc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUivmgr) {
    this.rootView = rootView;
    this.tvTextUivmgr = tvTextUivmgr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr20ActivityRljshc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr20ActivityRljshc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, parent only supplies layout parameters to the inflated root. Attaching is
    // done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr20_activity_rljshc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr20ActivityRljshc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_text_uivmgr;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      // On a failed lookup, the break skips the return and falls to the throw, with id still set
      // to the missing ID.
      if (label == null) {
        break missingId;
      }

      return new AoruiliComBravebexDzswgrfpVr20ActivityRljshc2Binding((LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
