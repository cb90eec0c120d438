/*
 * Binds the recognition-success layout, whose LinearLayout root holds action buttons, an
 * original-image view, a scroll area, count and type labels, and thirteen invoice-field rows. The
 * field rows are exposed as nested ItemInvoiceFieldBinding objects rather than raw views. Both
 * inflate overloads end in bind, which looks up 22 child ids in a fixed order and builds each
 * nested binding as soon as its view is found. Any missing id aborts the whole bind with a
 * NullPointerException that names the id. Otherwise every field is filled, so callers can use any
 * member without a null check.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ResourceIds;

public final class LayoutRecognitionSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnVerify;

  /**
   * Typed as ImageView, not Button, so only ImageView methods are available through it.
   */
  @NonNull
  public final ImageView btnViewPhoto;

  /**
   * Each of the thirteen field* members is a nested binding built from the child view with that
   * id, so the row's inner views are reached through it, not through this class.
   */
  @NonNull
  public final ItemInvoiceFieldBinding fieldAmount;

  @NonNull
  public final ItemInvoiceFieldBinding fieldCheckCode;

  @NonNull
  public final ItemInvoiceFieldBinding fieldInvoiceCode;

  @NonNull
  public final ItemInvoiceFieldBinding fieldInvoiceDate;

  @NonNull
  public final ItemInvoiceFieldBinding fieldInvoiceNum;

  @NonNull
  public final ItemInvoiceFieldBinding fieldInvoiceType;

  @NonNull
  public final ItemInvoiceFieldBinding fieldPurchaserName;

  @NonNull
  public final ItemInvoiceFieldBinding fieldPurchaserTaxNum;

  @NonNull
  public final ItemInvoiceFieldBinding fieldRemarks;

  @NonNull
  public final ItemInvoiceFieldBinding fieldSellerName;

  @NonNull
  public final ItemInvoiceFieldBinding fieldSellerTaxNum;

  @NonNull
  public final ItemInvoiceFieldBinding fieldTax;

  @NonNull
  public final ItemInvoiceFieldBinding fieldTotal;

  @NonNull
  public final ImageView ivOriginalImage;

  /**
   * Like recognitionScroll, a descendant found by id, separate from the LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout recognitionContent;

  @NonNull
  public final ScrollView recognitionScroll;

  @NonNull
  public final TextView tvFieldsCount;

  @NonNull
  public final TextView tvInvoiceType;

  /**
   * Private; it takes the root plus 22 views or nested bindings, ordered alphabetically by name
   * like the fields. Adding a view means changing the fields, this parameter list, the assignments
   * and bind together.
   */
  private LayoutRecognitionSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull Button btnSave, @NonNull Button btnVerify, @NonNull ImageView btnViewPhoto,
      @NonNull ItemInvoiceFieldBinding fieldAmount,
      @NonNull ItemInvoiceFieldBinding fieldCheckCode,
      @NonNull ItemInvoiceFieldBinding fieldInvoiceCode,
      @NonNull ItemInvoiceFieldBinding fieldInvoiceDate,
      @NonNull ItemInvoiceFieldBinding fieldInvoiceNum,
      @NonNull ItemInvoiceFieldBinding fieldInvoiceType,
      @NonNull ItemInvoiceFieldBinding fieldPurchaserName,
      @NonNull ItemInvoiceFieldBinding fieldPurchaserTaxNum,
      @NonNull ItemInvoiceFieldBinding fieldRemarks,
      @NonNull ItemInvoiceFieldBinding fieldSellerName,
      @NonNull ItemInvoiceFieldBinding fieldSellerTaxNum, @NonNull ItemInvoiceFieldBinding fieldTax,
      @NonNull ItemInvoiceFieldBinding fieldTotal, @NonNull ImageView ivOriginalImage,
      @NonNull LinearLayout recognitionContent, @NonNull ScrollView recognitionScroll,
      @NonNull TextView tvFieldsCount, @NonNull TextView tvInvoiceType) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnSave = btnSave;
    this.btnVerify = btnVerify;
    this.btnViewPhoto = btnViewPhoto;
    this.fieldAmount = fieldAmount;
    this.fieldCheckCode = fieldCheckCode;
    this.fieldInvoiceCode = fieldInvoiceCode;
    this.fieldInvoiceDate = fieldInvoiceDate;
    this.fieldInvoiceNum = fieldInvoiceNum;
    this.fieldInvoiceType = fieldInvoiceType;
    this.fieldPurchaserName = fieldPurchaserName;
    this.fieldPurchaserTaxNum = fieldPurchaserTaxNum;
    this.fieldRemarks = fieldRemarks;
    this.fieldSellerName = fieldSellerName;
    this.fieldSellerTaxNum = fieldSellerTaxNum;
    this.fieldTax = fieldTax;
    this.fieldTotal = fieldTotal;
    this.ivOriginalImage = ivOriginalImage;
    this.recognitionContent = recognitionContent;
    this.recognitionScroll = recognitionScroll;
    this.tvFieldsCount = tvFieldsCount;
    this.tvInvoiceType = tvInvoiceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecognitionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and no attachment, so the caller must place the
    // returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecognitionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than parent;
    // attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.layout_recognition_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecognitionSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this labeled block to the throw, with id holding the failing
    // id. For example, if the first four buttons and field_amount are found but field_check_code
    // is not, the message names field_check_code, and none of the remaining seventeen ids is
    // looked up.
    missingId: {
      id = ResourceIds.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = ResourceIds.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = ResourceIds.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = ResourceIds.btn_view_photo;
      ImageView btnViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPhoto == null) {
        break missingId;
      }

      id = ResourceIds.field_amount;
      // Looked up as a plain View because only its presence matters here; the next line wraps it,
      // and the wrapper is what the binding stores.
      View fieldAmount = ViewBindings.findChildViewById(rootView, id);
      if (fieldAmount == null) {
        break missingId;
      }
      // Nested bindings are built right after each successful lookup, so earlier rows are already
      // bound before later ids are checked; if a later id is missing, those nested bindings are
      // dropped along with everything else.
      ItemInvoiceFieldBinding binding_fieldAmount = ItemInvoiceFieldBinding.bind(fieldAmount);

      id = ResourceIds.field_check_code;
      View fieldCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (fieldCheckCode == null) {
        break missingId;
      }
      ItemInvoiceFieldBinding binding_fieldCheckCode = ItemInvoiceFieldBinding.bind(fieldCheckCode);

      id = ResourceIds.field_invoice_code;
      View fieldInvoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (fieldInvoiceCode == null) {
        break missingId;
      }
      ItemInvoiceFieldBinding binding_fieldInvoiceCode = ItemInvoiceFieldBinding.bind(fieldInvoiceCode);

      id = ResourceIds.field_invoice_date;
      View fieldInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (fieldInvoiceDate == null) {
        break missingId;
      }
      ItemInvoiceFieldBinding binding_fieldInvoiceDate = ItemInvoiceFieldBinding.bind(fieldInvoiceDate);

      id = ResourceIds.field_invoice_num;
      View fieldInvoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (fieldInvoiceNum == null) {
        break missingId;
      }
      ItemInvoiceFieldBinding binding_fieldInvoiceNum = ItemInvoiceFieldBinding.bind(fieldInvoiceNum);

      id = ResourceIds.field_invoice_type;
      View fieldInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (fieldInvoiceType == null) {
        break missingId;
      }
      ItemInvoiceFieldBinding binding_fieldInvoiceType = ItemInvoiceFieldBinding.bind(fieldInvoiceType);

      id = ResourceIds.field_purchaser_name;
      View fieldPurchaserName = ViewBindings.findChildViewById(rootView, id);
      if (fieldPurchaserName == null) {
        break missingId;
      }
      ItemInvoiceFieldBinding binding_fieldPurchaserName = ItemInvoiceFieldBinding.bind(fieldPurchaserName);

      id = ResourceIds.field_purchaser_tax_num;
      View fieldPurchaserTaxNum = ViewBindings.findChildViewById(rootView, id);
      if (fieldPurchaserTaxNum == null) {
        break missingId;
      }
      ItemInvoiceFieldBinding binding_fieldPurchaserTaxNum = ItemInvoiceFieldBinding.bind(fieldPurchaserTaxNum);

      id = ResourceIds.field_remarks;
      View fieldRemarks = ViewBindings.findChildViewById(rootView, id);
      if (fieldRemarks == null) {
        break missingId;
      }
      ItemInvoiceFieldBinding binding_fieldRemarks = ItemInvoiceFieldBinding.bind(fieldRemarks);

      id = ResourceIds.field_seller_name;
      View fieldSellerName = ViewBindings.findChildViewById(rootView, id);
      if (fieldSellerName == null) {
        break missingId;
      }
      ItemInvoiceFieldBinding binding_fieldSellerName = ItemInvoiceFieldBinding.bind(fieldSellerName);

      id = ResourceIds.field_seller_tax_num;
      View fieldSellerTaxNum = ViewBindings.findChildViewById(rootView, id);
      if (fieldSellerTaxNum == null) {
        break missingId;
      }
      ItemInvoiceFieldBinding binding_fieldSellerTaxNum = ItemInvoiceFieldBinding.bind(fieldSellerTaxNum);

      id = ResourceIds.field_tax;
      View fieldTax = ViewBindings.findChildViewById(rootView, id);
      if (fieldTax == null) {
        break missingId;
      }
      ItemInvoiceFieldBinding binding_fieldTax = ItemInvoiceFieldBinding.bind(fieldTax);

      id = ResourceIds.field_total;
      View fieldTotal = ViewBindings.findChildViewById(rootView, id);
      if (fieldTotal == null) {
        break missingId;
      }
      // fieldTotal is the last nested binding; the lookups that follow yield plain typed views.
      ItemInvoiceFieldBinding binding_fieldTotal = ItemInvoiceFieldBinding.bind(fieldTotal);

      id = ResourceIds.iv_original_image;
      ImageView ivOriginalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalImage == null) {
        break missingId;
      }

      id = ResourceIds.recognition_content;
      LinearLayout recognitionContent = ViewBindings.findChildViewById(rootView, id);
      if (recognitionContent == null) {
        break missingId;
      }

      id = ResourceIds.recognition_scroll;
      // findChildViewById searches only rootView's descendants, so this ScrollView must sit inside
      // the root LinearLayout, not be the root itself.
      ScrollView recognitionScroll = ViewBindings.findChildViewById(rootView, id);
      if (recognitionScroll == null) {
        break missingId;
      }

      id = ResourceIds.tv_fields_count;
      TextView tvFieldsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldsCount == null) {
        break missingId;
      }

      id = ResourceIds.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new LayoutRecognitionSuccessBinding((LinearLayout) rootView, btnRetry, btnSave,
          btnVerify, btnViewPhoto, binding_fieldAmount, binding_fieldCheckCode,
          binding_fieldInvoiceCode, binding_fieldInvoiceDate, binding_fieldInvoiceNum,
          binding_fieldInvoiceType, binding_fieldPurchaserName, binding_fieldPurchaserTaxNum,
          binding_fieldRemarks, binding_fieldSellerName, binding_fieldSellerTaxNum, binding_fieldTax,
          binding_fieldTotal, ivOriginalImage, recognitionContent, recognitionScroll, tvFieldsCount,
          tvInvoiceType);
    }
    // Resolves the id of the first lookup that failed to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
