/*
 * Binds one layout, rooted in a LinearLayout, to a holder with that root and one mandatory
 * TextView. Inflation passes the new tree to bind, which finds the TextView by id and returns the
 * holder, or throws naming the id when it is absent.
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

public final class AoruiliComBravebexDzswgrfpVr2ActivityIdiswb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned only after bind has verified the lookup returned a view, so never null.
   */
  @NonNull
  public final TextView tvTextTzxdvz;

  private AoruiliComBravebexDzswgrfpVr2ActivityIdiswb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextTzxdvz = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr2ActivityIdiswb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr2ActivityIdiswb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent still informs the layout params. Attachment is done by
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr2_activity_idiswb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr2ActivityIdiswb1Binding bind(@NonNull View rootView) {
    int id;
    // Breaking from this label on a failed lookup routes to the single throw below. The success
    // path returns from inside the block.
    missingId: {
      id = ResourceIds.tv_text_tzxdvz;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast holds only when the layout root is a LinearLayout.
      return new AoruiliComBravebexDzswgrfpVr2ActivityIdiswb1Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
