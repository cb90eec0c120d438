/*
 * View binding for a batch invoice card with a CardView root, holding one final field per child
 * view. These are seven EditTexts for invoice and purchaser data, four TextViews for type, seller,
 * status and total amount, a thumbnail ImageView and a LinearLayout of fields. inflate builds the
 * view tree and delegates to bind, which looks up every child by id and passes them to the private
 * constructor. An instance therefore exists only when all thirteen views were found. Unlike the
 * data-binding classes alongside it, it has no variables and no rebinding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ResourceIds;

public final class ItemBatchInvoiceCardBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as CardView so callers can use card methods without
   * a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final EditText etInvoiceCode;

  @NonNull
  public final EditText etInvoiceDate;

  @NonNull
  public final EditText etInvoiceNum;

  @NonNull
  public final EditText etPurchaserName;

  @NonNull
  public final EditText etPurchaserRegisterNum;

  @NonNull
  public final EditText etTotalTax;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout layoutFields;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so bind is the only way to build an instance, which keeps every field non-null as
   * annotated.
   */
  private ItemBatchInvoiceCardBinding(@NonNull CardView rootView, @NonNull EditText etCheckCode,
      @NonNull EditText etInvoiceCode, @NonNull EditText etInvoiceDate,
      @NonNull EditText etInvoiceNum, @NonNull EditText etPurchaserName,
      @NonNull EditText etPurchaserRegisterNum, @NonNull EditText etTotalTax,
      @NonNull ImageView ivThumbnail, @NonNull LinearLayout layoutFields,
      @NonNull TextView tvInvoiceType, @NonNull TextView tvSellerName, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.etCheckCode = etCheckCode;
    this.etInvoiceCode = etInvoiceCode;
    this.etInvoiceDate = etInvoiceDate;
    this.etInvoiceNum = etInvoiceNum;
    this.etPurchaserName = etPurchaserName;
    this.etPurchaserRegisterNum = etPurchaserRegisterNum;
    this.etTotalTax = etTotalTax;
    this.ivThumbnail = ivThumbnail;
    this.layoutFields = layoutFields;
    this.tvInvoiceType = tvInvoiceType;
    this.tvSellerName = tvSellerName;
    this.tvStatus = tvStatus;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment; the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemBatchInvoiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchInvoiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When it does attach, inflate returns the parent,
    // so attaching separately keeps bind receiving the card itself.
    View root = inflater.inflate(LayoutIds.item_batch_invoice_card, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchInvoiceCardBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each lookup breaks out of this labeled block at the first missing view, skipping all later
    // lookups and the constructor. For example, if et_invoice_date is absent, the two earlier
    // lookups succeed, id is left at et_invoice_date, and the exception below names it.
    missingId: {
      id = ResourceIds.et_check_code;
      // findChildViewById searches below the root and returns null rather than throwing when the
      // id is absent.
      EditText etCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (etCheckCode == null) {
        break missingId;
      }

      id = ResourceIds.et_invoice_code;
      EditText etInvoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceCode == null) {
        break missingId;
      }

      id = ResourceIds.et_invoice_date;
      EditText etInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceDate == null) {
        break missingId;
      }

      id = ResourceIds.et_invoice_num;
      EditText etInvoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceNum == null) {
        break missingId;
      }

      id = ResourceIds.et_purchaser_name;
      EditText etPurchaserName = ViewBindings.findChildViewById(rootView, id);
      if (etPurchaserName == null) {
        break missingId;
      }

      id = ResourceIds.et_purchaser_register_num;
      EditText etPurchaserRegisterNum = ViewBindings.findChildViewById(rootView, id);
      if (etPurchaserRegisterNum == null) {
        break missingId;
      }

      id = ResourceIds.et_total_tax;
      EditText etTotalTax = ViewBindings.findChildViewById(rootView, id);
      if (etTotalTax == null) {
        break missingId;
      }

      id = ResourceIds.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = ResourceIds.layout_fields;
      LinearLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
        break missingId;
      }

      id = ResourceIds.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = ResourceIds.tv_seller_name;
      TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      id = ResourceIds.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ResourceIds.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a CardView; any other root type fails here
      // with ClassCastException.
      return new ItemBatchInvoiceCardBinding((CardView) rootView, etCheckCode, etInvoiceCode,
          etInvoiceDate, etInvoiceNum, etPurchaserName, etPurchaserRegisterNum, etTotalTax,
          ivThumbnail, layoutFields, tvInvoiceType, tvSellerName, tvStatus, tvTotalAmount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
