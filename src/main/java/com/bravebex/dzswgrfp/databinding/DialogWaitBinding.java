/*
 * Abstract data-binding class for the wait dialog layout. It exposes its image view and a bindable
 * String variable named item. getItem reads the protected field, while the concrete subclass
 * implements setItem to store the value and trigger a rebind. Each non-deprecated bind or inflate
 * overload uses the default binding component and delegates to the deprecated overload. That
 * overload calls the ViewDataBinding helper with the dialog_wait layout id and casts the result.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.LayoutIds;

public abstract class DialogWaitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  /**
   * Written by the subclass's setItem; getItem returns whatever was last stored here.
   */
  @Bindable
  protected String mItem;

  public DialogWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
  }

  public static DialogWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * Implementations must store the value in mItem and schedule a rebind so that the view shows it.
   */
  public abstract void setItem(@Nullable String item);

  @Deprecated
  public static DialogWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding registered for dialog_wait is this type or a
    // subclass of it.
    return (DialogWaitBinding)bind(component, view, LayoutIds.dialog_wait);
  }

  @Deprecated
  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogWaitBinding)inflateInternal(inflater, LayoutIds.dialog_wait, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach leave the inflated root unattached.
    return (DialogWaitBinding)inflateInternal(inflater, LayoutIds.dialog_wait, null, false, component);
  }
}
