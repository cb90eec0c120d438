/*
 * Binds the recognition-loading layout, which exposes no child views and only its LinearLayout
 * root. inflate creates that root unattached, adds it to the parent when asked, and then wraps it
 * through bind.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.LayoutIds;

public final class LayoutRecognitionLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutRecognitionLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecognitionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecognitionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root, not parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.layout_recognition_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecognitionLoadingBinding bind(@NonNull View rootView) {
    // Rejects null up front and names the parameter, because casting null below would not throw
    // and would store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new LayoutRecognitionLoadingBinding((LinearLayout) rootView);
  }
}
