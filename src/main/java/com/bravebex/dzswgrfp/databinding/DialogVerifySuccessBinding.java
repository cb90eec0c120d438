/*
 * View binding for the verify-success dialog layout, holding its root LinearLayout, one confirm
 * button and four text views for invoice code, date, number and total amount. Both inflate
 * overloads inflate the layout without attaching it, optionally add the root to the parent, and
 * then hand it to bind. bind checks the five children by id in declaration order and throws a
 * NullPointerException naming the first missing one, so a successful binding always has every
 * field set.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ResourceIds;

public final class DialogVerifySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvVerifyInvoiceCode;

  @NonNull
  public final TextView tvVerifyInvoiceDate;

  @NonNull
  public final TextView tvVerifyInvoiceNum;

  @NonNull
  public final TextView tvVerifyTotalAmount;

  private DialogVerifySuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView tvVerifyInvoiceCode, @NonNull TextView tvVerifyInvoiceDate,
      @NonNull TextView tvVerifyInvoiceNum, @NonNull TextView tvVerifyTotalAmount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvVerifyInvoiceCode = tvVerifyInvoiceCode;
    this.tvVerifyInvoiceDate = tvVerifyInvoiceDate;
    this.tvVerifyInvoiceNum = tvVerifyInvoiceNum;
    this.tvVerifyTotalAmount = tvVerifyTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the caller gets a standalone root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. Attaching afterwards needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_verify_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, on the jump out of this block it holds the
    // first id not found. For example, if the date view is missing, the exception names
    // tv_verify_invoice_date and the remaining two lookups are skipped.
    missingId: {
      id = ResourceIds.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ResourceIds.tv_verify_invoice_code;
      TextView tvVerifyInvoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyInvoiceCode == null) {
        break missingId;
      }

      id = ResourceIds.tv_verify_invoice_date;
      TextView tvVerifyInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyInvoiceDate == null) {
        break missingId;
      }

      id = ResourceIds.tv_verify_invoice_num;
      TextView tvVerifyInvoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyInvoiceNum == null) {
        break missingId;
      }

      id = ResourceIds.tv_verify_total_amount;
      TextView tvVerifyTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTotalAmount == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null. The cast assumes the
      // layout root is a LinearLayout.
      return new DialogVerifySuccessBinding((LinearLayout) rootView, btnConfirm,
          tvVerifyInvoiceCode, tvVerifyInvoiceDate, tvVerifyInvoiceNum, tvVerifyTotalAmount);
    }
    // The id is turned into its resource name so that the error shows a readable name rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
