/*
 * Exposes a LinearLayout root and its single required TextView from one layout resource. inflate
 * produces the view tree and always finishes in bind, which resolves the TextView by id and
 * returns the holder, or throws an exception naming the missing id.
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

public final class AoruiliComBravebexDzswgrfpVr29ActivitySpbepc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only ever assigned a non-null view, because bind checks the lookup before constructing.
   */
  @NonNull
  public final TextView tvTextYltqws;

  private AoruiliComBravebexDzswgrfpVr29ActivitySpbepc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextYltqws = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr29ActivitySpbepc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr29ActivitySpbepc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater generate layout params. The explicit
    // addView below then attaches the view, so attachToParent true needs a real parent.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr29_activity_spbepc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr29ActivitySpbepc2Binding bind(@NonNull View rootView) {
    int id;
    // The break leaves this labeled block on a null lookup, falling through to the throw. The
    // return inside is reached only on success.
    missingId: {
      id = ResourceIds.tv_text_yltqws;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other type fails this cast.
      return new AoruiliComBravebexDzswgrfpVr29ActivitySpbepc2Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
