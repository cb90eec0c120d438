/*
 * Holds typed references to a currency row's root LinearLayout and its four children: an EditText
 * for the amount, TextViews for the code and the name, and an ImageView for the flag. Inflation
 * always goes through bind. bind resolves the children by id in the order amount, code, flag,
 * name. It throws a NullPointerException carrying the resource name of the first one absent.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ResourceIds;

public final class ItemCurrencyRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText rowAmount;

  @NonNull
  public final TextView rowCode;

  @NonNull
  public final ImageView rowFlag;

  @NonNull
  public final TextView rowName;

  private ItemCurrencyRowBinding(@NonNull LinearLayout rootView, @NonNull EditText rowAmount,
      @NonNull TextView rowCode, @NonNull ImageView rowFlag, @NonNull TextView rowName) {
    this.rootView = rootView;
    this.rowAmount = rowAmount;
    this.rowCode = rowCode;
    this.rowFlag = rowFlag;
    this.rowName = rowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_currency_row, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here, so a null parent is fine unless attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyRowBinding bind(@NonNull View rootView) {
    int id;
    // Each successful lookup falls through to the next; the first null breaks out with id still
    // holding that view's id, skipping the constructor.
    missingId: {
      id = ResourceIds.row_amount;
      EditText rowAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowAmount == null) {
        break missingId;
      }

      id = ResourceIds.row_code;
      TextView rowCode = ViewBindings.findChildViewById(rootView, id);
      if (rowCode == null) {
        break missingId;
      }

      id = ResourceIds.row_flag;
      ImageView rowFlag = ViewBindings.findChildViewById(rootView, id);
      if (rowFlag == null) {
        break missingId;
      }

      id = ResourceIds.row_name;
      TextView rowName = ViewBindings.findChildViewById(rootView, id);
      if (rowName == null) {
        break missingId;
      }

      return new ItemCurrencyRowBinding((LinearLayout) rootView, rowAmount, rowCode, rowFlag,
          rowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException whose message ends with the full resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
