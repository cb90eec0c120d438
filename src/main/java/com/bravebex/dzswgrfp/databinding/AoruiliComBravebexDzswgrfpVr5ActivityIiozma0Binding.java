/*
 * Inflates a layout and binds its LinearLayout root and its one required TextView into final
 * fields. Both inflate methods hand the inflated root to bind, which either constructs the binding
 * or throws NullPointerException naming the child id it did not find.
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

public final class AoruiliComBravebexDzswgrfpVr5ActivityIiozma0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZxkkgd;

  private AoruiliComBravebexDzswgrfpVr5ActivityIiozma0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextZxkkgd = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr5ActivityIiozma0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with null parent and false, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr5ActivityIiozma0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attach false keeps adding the root under the control of attachToParent below.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr5_activity_iiozma0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr5ActivityIiozma0Binding bind(@NonNull View rootView) {
    int id;
    // Success returns from within this labeled block; a null lookup breaks out so the throw below
    // can report id.
    missingId: {
      id = ResourceIds.tv_text_zxkkgd;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new AoruiliComBravebexDzswgrfpVr5ActivityIiozma0Binding((LinearLayout) rootView, textView);
    }
    // The int id is turned into its resource name so the exception names which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
