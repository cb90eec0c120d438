/*
 * Abstract data-binding class for the permission dialog layout. It holds two buttons and two text
 * views as public final fields, filled through the constructor by a concrete subclass. Each
 * non-deprecated bind or inflate overload fetches the default binding component from
 * DataBindingUtil and delegates to the matching deprecated overload. That overload calls the
 * ViewDataBinding helper with the dialog_permission layout id and casts the result to this type.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.LayoutIds;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are stored in the public fields exactly as passed, so callers must supply them in
   * the right order. The two Buttons and the two TextViews share types, so a swapped pair still
   * compiles but binds the wrong views.
   */
  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper picks the binding class registered for dialog_permission. The cast succeeds
    // only when that class is this type or a subclass of it.
    return (DialogPermissionBinding)bind(component, view, LayoutIds.dialog_permission);
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPermissionBinding)inflateInternal(inflater, LayoutIds.dialog_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root is left unattached for
    // the caller to place.
    return (DialogPermissionBinding)inflateInternal(inflater, LayoutIds.dialog_permission, null, false, component);
  }
}
