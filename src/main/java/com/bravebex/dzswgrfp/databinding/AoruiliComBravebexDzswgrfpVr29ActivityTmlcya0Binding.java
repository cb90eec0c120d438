/*
 * Provides typed access to a layout consisting of a LinearLayout root and one required TextView.
 * Every inflate path ends in bind, which looks up the TextView by resource id and then returns the
 * immutable holder or throws naming the missing id.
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

public final class AoruiliComBravebexDzswgrfpVr29ActivityTmlcya0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null whenever an instance exists, since bind constructs only after finding the view.
   */
  @NonNull
  public final TextView tvTextHpalnj;

  private AoruiliComBravebexDzswgrfpVr29ActivityTmlcya0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextHpalnj = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr29ActivityTmlcya0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr29ActivityTmlcya0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, with attachToRoot false. Any attaching
    // happens through addView afterwards, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr29_activity_tmlcya0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr29ActivityTmlcya0Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits via break to the error code after this block. Keeping id outside lets
    // that code report which resource was missing.
    missingId: {
      id = ResourceIds.tv_text_hpalnj;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new AoruiliComBravebexDzswgrfpVr29ActivityTmlcya0Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
