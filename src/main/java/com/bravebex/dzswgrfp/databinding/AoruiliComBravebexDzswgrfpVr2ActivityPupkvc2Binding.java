/*
 * Wraps a LinearLayout-rooted layout and its single required TextView in a typed holder. Both
 * inflate overloads hand the inflated view to bind, which resolves the TextView by id, returning
 * the holder on success and throwing with the id's name otherwise.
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

public final class AoruiliComBravebexDzswgrfpVr2ActivityPupkvc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always non-null, as the constructor runs only after a successful lookup.
   */
  @NonNull
  public final TextView tvTextKehixq;

  private AoruiliComBravebexDzswgrfpVr2ActivityPupkvc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextKehixq = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr2ActivityPupkvc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr2ActivityPupkvc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params while attachToRoot stays false. Attaching is done
    // separately by addView, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(LayoutIds.aoruili_com_bravebex_dzswgrfp_vr2_activity_pupkvc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoruiliComBravebexDzswgrfpVr2ActivityPupkvc2Binding bind(@NonNull View rootView) {
    int id;
    // If the view is missing, break carries control to the throw after the block. id is declared
    // outside so the message can resolve its name.
    missingId: {
      id = ResourceIds.tv_text_kehixq;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw.
      return new AoruiliComBravebexDzswgrfpVr2ActivityPupkvc2Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
