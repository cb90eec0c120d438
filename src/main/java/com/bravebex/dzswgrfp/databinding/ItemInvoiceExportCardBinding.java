/*
 * Wraps the item_invoice_export_card layout, a LinearLayout root holding one export_fields
 * TextView, and gives typed access to both. inflate builds the view tree and hands it to bind,
 * which looks the child up by id and throws if it is absent.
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

public final class ItemInvoiceExportCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exportFields;

  private ItemInvoiceExportCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exportFields) {
    this.rootView = rootView;
    this.exportFields = exportFields;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceExportCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceExportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand still applies the parent's layout params, but
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_invoice_export_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceExportCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the constructor and reaches the throw with id still
    // holding the id that was not found.
    missingId: {
      id = ResourceIds.export_fields;
      TextView exportFields = ViewBindings.findChildViewById(rootView, id);
      if (exportFields == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ItemInvoiceExportCardBinding((LinearLayout) rootView, exportFields);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
