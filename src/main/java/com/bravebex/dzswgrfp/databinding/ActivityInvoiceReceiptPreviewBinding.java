/*
 * Holds the views of the invoice receipt preview screen (an export button, a main content
 * container and a toolbar) together with one bindable value of type InvoiceAmountParser. Instances
 * come from the inflate overloads, which all end in ViewDataBinding.inflateInternal with the
 * activity_invoice_receipt_preview layout id, or from bind on a view that is already inflated. The
 * data binding library supplies the concrete subclass that implements setVm, and getVm returns
 * whatever is held in mVm at the time of the call.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hfarl.widget.view.Toolbar;
import com.bravebex.dzswgrfp.module.invoice.InvoiceAmountParser;

import unnamed.LayoutIds;

public abstract class ActivityInvoiceReceiptPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button export;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass's setVm can assign it; it stays null until something assigns it, and
   * getVm returns it without any copy or check.
   */
  @Bindable
  protected InvoiceAmountParser mVm;

  /**
   * The view references are stored as given, without null checks, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public ActivityInvoiceReceiptPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button export, LinearLayout mainContent,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.export = export;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  /**
   * Abstract here, so the value getVm returns depends on the implementation writing mVm.
   */
  public abstract void setVm(@Nullable InvoiceAmountParser vm);

  @Nullable
  public InvoiceAmountParser getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInvoiceReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned view has no parent.
    return ViewDataBinding.<ActivityInvoiceReceiptPreviewBinding>inflateInternal(inflater, LayoutIds.activity_invoice_receipt_preview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceReceiptPreviewBinding>inflateInternal(inflater, LayoutIds.activity_invoice_receipt_preview, root, attachToRoot, component);
  }

  public static ActivityInvoiceReceiptPreviewBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the lookup uses this layout's id and the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceReceiptPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInvoiceReceiptPreviewBinding)bind(component, view, LayoutIds.activity_invoice_receipt_preview);
  }
}
