/*
 * Binds a LinearLayout-rooted layout to a holder exposing its root and one mandatory TextView.
 * inflate builds the view tree and passes it to bind, which resolves the TextView by id and either
 * returns the holder or throws naming the missing id.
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

public final class AoruiliComBravebexDzswgrfpVr28ActivityItkqja0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through the private constructor, after bind has confirmed the lookup was non-null.
   */
  @NonNull
  public final TextView tvTextOeaore;

  private AoruiliComBravebexDzswgrfpVr28ActivityItkqja0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextOeaore = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr28ActivityItkqja0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr28ActivityItkqja0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps layout params computed from the parent without adding the
    // view yet. When attachToParent is true the view is added manually, so parent must not be null
    // then.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr28_activity_itkqja0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr28ActivityItkqja0Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this label to the throw below, so only a complete binding is
    // ever returned.
    missingId: {
      id = ResourceIds.tv_text_oeaore;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is some other view type.
      return new AoruiliComBravebexDzswgrfpVr28ActivityItkqja0Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
