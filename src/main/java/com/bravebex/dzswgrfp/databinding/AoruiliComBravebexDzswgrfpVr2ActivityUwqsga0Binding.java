/*
 * Gives typed handles to a layout's LinearLayout root and its one required TextView. inflate
 * creates the tree and delegates to bind, which looks up the TextView by resource id and returns
 * the holder, or throws NullPointerException with the missing resource name.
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

public final class AoruiliComBravebexDzswgrfpVr2ActivityUwqsga0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a non-null view, because bind checks the lookup before calling the constructor.
   */
  @NonNull
  public final TextView tvTextCxawiy;

  private AoruiliComBravebexDzswgrfpVr2ActivityUwqsga0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextCxawiy = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr2ActivityUwqsga0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr2ActivityUwqsga0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to derive layout params, with attach false. The
    // addView call below does the attaching, so a non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr2_activity_uwqsga0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr2ActivityUwqsga0Binding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this labeled block to the error path. Only a fully resolved
    // binding is returned from inside it.
    missingId: {
      id = ResourceIds.tv_text_cxawiy;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a LinearLayout.
      return new AoruiliComBravebexDzswgrfpVr2ActivityUwqsga0Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
