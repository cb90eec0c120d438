/*
 * Declares the view holder for the invoice detail layout on top of the data binding library's
 * ViewDataBinding. It exposes public final fields for the buttons, two bottom LinearLayouts, the
 * image views and the scroll container, and thirteen invoice field rows, each wrapped as its own
 * ItemInvoiceFieldBinding. The class is abstract: its static inflate and bind methods ask the
 * library to inflate or bind activity_invoice_detail and cast the result, so the concrete object
 * comes from the library's lookup by layout id. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.LayoutRes;

public abstract class ActivityInvoiceDetailBinding extends ViewDataBinding {
  /**
   * bottomEdit and bottomNormal are separate containers; nothing here switches between them, so
   * which one shows is up to callers.
   */
  @NonNull
  public final LinearLayout bottomEdit;

  @NonNull
  public final LinearLayout bottomNormal;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnExport;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final ImageView btnViewPhoto;

  @NonNull
  public final LinearLayout content;

  /**
   * Each field row is a nested binding over one view of this layout rather than a plain view, so
   * its own child views are reached through the row binding's fields. The subclass passes null for
   * a row whose view was not found.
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

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFieldsTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagAction;

  /**
   * Public so that subclasses can call it. _localFieldCount goes to ViewDataBinding as the number
   * of observed local fields, which is zero in ActivityInvoiceDetailBindingImpl. Arguments are
   * assigned one-to-one in alphabetical field order, not in the order the views appear in the
   * layout.
   */
  public ActivityInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomEdit, LinearLayout bottomNormal, Button btnDelete, Button btnExport,
      Button btnSave, Button btnVerify, ImageView btnViewPhoto, LinearLayout content,
      ItemInvoiceFieldBinding fieldAmount, ItemInvoiceFieldBinding fieldCheckCode,
      ItemInvoiceFieldBinding fieldInvoiceCode, ItemInvoiceFieldBinding fieldInvoiceDate,
      ItemInvoiceFieldBinding fieldInvoiceNum, ItemInvoiceFieldBinding fieldInvoiceType,
      ItemInvoiceFieldBinding fieldPurchaserName, ItemInvoiceFieldBinding fieldPurchaserTaxNum,
      ItemInvoiceFieldBinding fieldRemarks, ItemInvoiceFieldBinding fieldSellerName,
      ItemInvoiceFieldBinding fieldSellerTaxNum, ItemInvoiceFieldBinding fieldTax,
      ItemInvoiceFieldBinding fieldTotal, ImageView ivOriginalImage, ScrollView scroll,
      ImageView toolbarBack, TextView tvEdit, TextView tvFieldsTitle, TextView tvTag,
      TextView tvTagAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomEdit = bottomEdit;
    this.bottomNormal = bottomNormal;
    this.btnDelete = btnDelete;
    this.btnExport = btnExport;
    this.btnSave = btnSave;
    this.btnVerify = btnVerify;
    this.btnViewPhoto = btnViewPhoto;
    this.content = content;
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
    this.scroll = scroll;
    this.toolbarBack = toolbarBack;
    this.tvEdit = tvEdit;
    this.tvFieldsTitle = tvFieldsTitle;
    this.tvTag = tvTag;
    this.tvTagAction = tvTagAction;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the full overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching only if attachToRoot is true,
    // and returns the binding the library creates for it; the explicit type argument gives the
    // cast.
    return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, LayoutRes.activity_invoice_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the root gets no parent-derived LayoutParams.
    return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, LayoutRes.activity_invoice_detail, null, false, component);
  }

  public static ActivityInvoiceDetailBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated activity_invoice_detail tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type for the given layout id, hence the cast.
    return (ActivityInvoiceDetailBinding)bind(component, view, LayoutRes.activity_invoice_detail);
  }
}
