/*
 * Holds typed references to a layout made of a LinearLayout root and one TextView that must be
 * present. The inflate overloads create the views and hand the root to bind. bind resolves the
 * TextView by ID and throws if it cannot.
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

public final class AoruiliComBravebexDzswgrfpVr19ActivityZewvlb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always a child found under rootView; bind throws before construction if the lookup returns
   * null.
   */
  @NonNull
  public final TextView tvTextKeebtu;

  private AoruiliComBravebexDzswgrfpVr19ActivityZewvlb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKeebtu) {
    this.rootView = rootView;
    this.tvTextKeebtu = tvTextKeebtu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr19ActivityZewvlb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr19ActivityZewvlb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. parent only lends layout parameters here, and
    // addView below attaches it, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr19_activity_zewvlb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr19ActivityZewvlb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_text_keebtu;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here.
      return new AoruiliComBravebexDzswgrfpVr19ActivityZewvlb1Binding((LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
