/*
 * Gives access to the four text views of the dialog_ad_item layout and offers static factories
 * that either inflate that layout or wrap a view already built from it. Every factory ends in the
 * ViewDataBinding helpers bind or inflateInternal with LayoutIds.dialog_ad_item, and the result is
 * cast to this abstract type. A subclass registered for that layout therefore decides how the
 * fields are filled. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.LayoutIds;

public abstract class DialogAdItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSure;

  /**
   * Takes views the subclass has already located. The fields are final, so they stay fixed for the
   * life of the binding.
   */
  public DialogAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDismiss, TextView tvStart, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDismiss = tvDismiss;
    this.tvStart = tvStart;
    this.tvSure = tvSure;
  }

  public static DialogAdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view really came from dialog_ad_item, because the helper resolves
    // the binding class from that layout id.
    return (DialogAdItemBinding)bind(component, view, LayoutIds.dialog_ad_item);
  }

  @Deprecated
  @NonNull
  public static DialogAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAdItemBinding)inflateInternal(inflater, LayoutIds.dialog_ad_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must
    // attach it.
    return (DialogAdItemBinding)inflateInternal(inflater, LayoutIds.dialog_ad_item, null, false, component);
  }
}
