/*
 * Wraps the dialog_currency_picker layout: a LinearLayout root, cancel and confirm text views, and
 * the RecyclerView that shows the currencies. Callers either inflate the layout, which then calls
 * bind, or call bind on a tree they already have. bind checks the three children in a fixed order
 * and fails fast on the first missing one, so a binding only exists when every field is non-null.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ResourceIds;

public final class DialogCurrencyPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView currencyPickerList;

  private DialogCurrencyPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull RecyclerView currencyPickerList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.currencyPickerList = currencyPickerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrencyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrencyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here so the parent only provides layout params. With attachToParent
    // true the parent is added to by hand and must not be null.
    View root = inflater.inflate(LayoutIds.dialog_currency_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrencyPickerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The label block lets every missing-view case share one error path, with id set to the lookup
    // that failed. For example, if both buttons are found but the list is not, id is
    // currency_picker_list when the loop exits.
    missingId: {
      id = ResourceIds.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ResourceIds.currency_picker_list;
      RecyclerView currencyPickerList = ViewBindings.findChildViewById(rootView, id);
      if (currencyPickerList == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast requires a LinearLayout.
      return new DialogCurrencyPickerBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          currencyPickerList);
    }
    // Converts the numeric id into its resource name so the exception message identifies the view,
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
