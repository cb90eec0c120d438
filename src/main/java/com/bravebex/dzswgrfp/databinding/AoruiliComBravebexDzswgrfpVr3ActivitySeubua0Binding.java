/*
 * Exposes the LinearLayout root of one layout and its single required TextView through a typed
 * holder. Inflation always ends in bind, which finds the TextView by id and returns the holder, or
 * throws an exception naming the id when the view is absent.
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

public final class AoruiliComBravebexDzswgrfpVr3ActivitySeubua0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null, because the private constructor is reached only after bind finds the view.
   */
  @NonNull
  public final TextView tvTextLyokao;

  private AoruiliComBravebexDzswgrfpVr3ActivitySeubua0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextLyokao = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr3ActivitySeubua0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr3ActivitySeubua0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent shape the layout params without adding the view.
    // The addView below performs the attach and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr3_activity_seubua0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr3ActivitySeubua0Binding bind(@NonNull View rootView) {
    int id;
    // Control breaks out of this block on a failed lookup, reaching the throw below. id stays in
    // scope so the message can name the missing resource.
    missingId: {
      id = ResourceIds.tv_text_lyokao;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new AoruiliComBravebexDzswgrfpVr3ActivitySeubua0Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
