/*
 * Declares the binding for the invoice edit layout, with three bindable variables: a click
 * listener, the InvoiceEditActivity page and an InvoiceEditViewModel. It also holds direct
 * references to three views. Getters return the protected fields, while the setters are abstract,
 * so storing a value and rebinding the layout happen in a concrete subclass. Inflation and binding
 * go through ViewDataBinding with the activity_invoice_edit layout id, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.module.invoice.InvoiceEditActivity;

import unnamed.InvoiceEditViewModel;
import unnamed.LayoutRes;

public abstract class ActivityInvoiceEditBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected InvoiceEditActivity mPage;

  @Bindable
  protected InvoiceEditViewModel mVm;

  @NonNull
  public final TextView invoiceTime;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the three views are stored exactly as
   * given.
   */
  public ActivityInvoiceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView invoiceTime, LinearLayout mainContent, FrameLayout nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceTime = invoiceTime;
    this.mainContent = mainContent;
    this.nativeAdView = nativeAdView;
  }

  /**
   * Each getter returns null until the matching setter has run, so layout expressions see null
   * until then.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setPage(@Nullable InvoiceEditActivity page);

  @Nullable
  public InvoiceEditActivity getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable InvoiceEditViewModel vm);

  @Nullable
  public InvoiceEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInvoiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_invoice_edit against root and returns the library-created binding, cast by
    // the type argument.
    return ViewDataBinding.<ActivityInvoiceEditBinding>inflateInternal(inflater, LayoutRes.activity_invoice_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, with the caller's component.
    return ViewDataBinding.<ActivityInvoiceEditBinding>inflateInternal(inflater, LayoutRes.activity_invoice_edit, null, false, component);
  }

  public static ActivityInvoiceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceEditBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for this layout id, hence the cast; the view must
    // be that layout's root.
    return (ActivityInvoiceEditBinding)bind(component, view, LayoutRes.activity_invoice_edit);
  }
}
