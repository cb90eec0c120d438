/*
 * Holds typed references to the currency picker row's root LinearLayout and its three children: a
 * check ImageView, a flag ImageView and a label TextView. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and either builds the holder or throws with the name
 * of the first id it could not find.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ResourceIds;

public final class ItemCurrencyPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pickerCheck;

  @NonNull
  public final ImageView pickerFlag;

  @NonNull
  public final TextView pickerLabel;

  private ItemCurrencyPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView pickerCheck,
      @NonNull ImageView pickerFlag, @NonNull TextView pickerLabel) {
    this.rootView = rootView;
    this.pickerCheck = pickerCheck;
    this.pickerFlag = pickerFlag;
    this.pickerLabel = pickerLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent still supplies layout params; attaching is
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_currency_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the missing view; for
      // example, if picker_flag is absent the message uses the picker_flag resource name.
      id = ResourceIds.picker_check;
      ImageView pickerCheck = ViewBindings.findChildViewById(rootView, id);
      if (pickerCheck == null) {
        break missingId;
      }

      id = ResourceIds.picker_flag;
      ImageView pickerFlag = ViewBindings.findChildViewById(rootView, id);
      if (pickerFlag == null) {
        break missingId;
      }

      id = ResourceIds.picker_label;
      TextView pickerLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickerLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemCurrencyPickerBinding((LinearLayout) rootView, pickerCheck, pickerFlag,
          pickerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
