/*
 * Declares the binding for the invoice receipt layout: a confirm Button, a timeSelect TextView and
 * one bindable InvoiceReceiptViewModel. setVm is abstract, so storing the model and starting a
 * rebind are the concrete subclass's job, and getVm returns null until that has run. The static
 * methods inflate or bind activity_invoice_receipt through ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.module.invoice.InvoiceReceiptViewModel;

import unnamed.LayoutRes;

public abstract class ActivityInvoiceReceiptBinding extends ViewDataBinding {
  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView timeSelect;

  /**
   * Protected so the subclass's setVm can assign it; null until set.
   */
  @Bindable
  protected InvoiceReceiptViewModel mVm;

  public ActivityInvoiceReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirm, TextView timeSelect) {
    // _localFieldCount goes straight to ViewDataBinding; the two views are stored exactly as
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.timeSelect = timeSelect;
  }

  public abstract void setVm(@Nullable InvoiceReceiptViewModel vm);

  @Nullable
  public InvoiceReceiptViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInvoiceReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root, attaching only when attachToRoot is true, and casts through the type
    // argument.
    return ViewDataBinding.<ActivityInvoiceReceiptBinding>inflateInternal(inflater, LayoutRes.activity_invoice_receipt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so no LayoutParams come from a parent.
    return ViewDataBinding.<ActivityInvoiceReceiptBinding>inflateInternal(inflater, LayoutRes.activity_invoice_receipt, null, false, component);
  }

  public static ActivityInvoiceReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_invoice_receipt; the base-typed result is cast to this
    // class.
    return (ActivityInvoiceReceiptBinding)bind(component, view, LayoutRes.activity_invoice_receipt);
  }
}
