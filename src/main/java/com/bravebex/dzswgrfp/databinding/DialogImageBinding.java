/*
 * Exposes the image view and the delete text view of dialog_image through static factories that
 * inflate that layout or wrap an existing view. Each factory reaches the ViewDataBinding helpers
 * with LayoutIds.dialog_image and casts the result to this abstract type. The subclass for the
 * layout assigns the two fields. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.LayoutIds;

public abstract class DialogImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvImageDelete;

  /**
   * Takes both views already found by the subclass. As final fields they cannot be swapped after
   * construction.
   */
  public DialogImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvImageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvImageDelete = tvImageDelete;
  }

  public static DialogImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been built from dialog_image, since the helper chooses
    // the binding class by that layout id.
    return (DialogImageBinding)bind(component, view, LayoutIds.dialog_image);
  }

  @Deprecated
  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogImageBinding)inflateInternal(inflater, LayoutIds.dialog_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return (DialogImageBinding)inflateInternal(inflater, LayoutIds.dialog_image, null, false, component);
  }
}
