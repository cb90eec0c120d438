/*
 * Exposes the cancel and sure buttons of dialog_id_card_delete and provides static factories to
 * inflate that layout or wrap an existing view. Every factory passes
 * LayoutIds.dialog_id_card_delete to the ViewDataBinding helpers and casts the result to this
 * abstract type. The concrete subclass for the layout fills the two fields. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIButton;

import unnamed.LayoutIds;

public abstract class DialogIdCardDeleteBinding extends ViewDataBinding {
  @NonNull
  public final QMUIButton cancel;

  @NonNull
  public final QMUIButton sure;

  /**
   * The subclass supplies both buttons already located. They are final, so one binding always
   * refers to the same two views.
   */
  public DialogIdCardDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIButton cancel, QMUIButton sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.sure = sure;
  }

  public static DialogIdCardDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIdCardDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIdCardDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper picks the binding class from the layout id. The cast succeeds only when the view
    // was inflated from this layout.
    return (DialogIdCardDeleteBinding)bind(component, view, LayoutIds.dialog_id_card_delete);
  }

  @Deprecated
  @NonNull
  public static DialogIdCardDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogIdCardDeleteBinding)inflateInternal(inflater, LayoutIds.dialog_id_card_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIdCardDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIdCardDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller owns adding the returned root to a hierarchy.
    return (DialogIdCardDeleteBinding)inflateInternal(inflater, LayoutIds.dialog_id_card_delete, null, false, component);
  }
}
