/*
 * Wraps the views of the invoice discern fragment layout as typed fields and carries two bindable
 * variables: a page fragment and a view model. Callers get an instance through inflate, which
 * builds new views from the layout id, or through bind, which attaches to views already inflated.
 * The short overloads fill in the default binding component and delegate to the deprecated
 * overloads, which do the work in the ViewDataBinding base. The getters only read the protected
 * fields, and the abstract setters leave it to a subclass how a new page or model reaches the
 * views.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.module.invoice.InvoiceDiscernFragment;

import unnamed.InvoiceDiscernViewModel;
import unnamed.LayoutIds;

public abstract class FragmentInvoiceDiscernBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDiscern;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final TextView tvDiscernBottom;

  @NonNull
  public final TextView tvDiscernText;

  /**
   * Holds the fragment passed to setPage; it stays null until a subclass setter stores it, so
   * getPage can return null right after inflate.
   */
  @Bindable
  protected InvoiceDiscernFragment mPage;

  @Bindable
  protected InvoiceDiscernViewModel mViewModel;

  /**
   * Receives views a subclass has already located; _localFieldCount tells the base class how many
   * observable fields it must watch for change callbacks.
   */
  public FragmentInvoiceDiscernBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDiscern, FrameLayout nativeAdView, TextView tvDiscernBottom,
      TextView tvDiscernText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscern = ivDiscern;
    this.nativeAdView = nativeAdView;
    this.tvDiscernBottom = tvDiscernBottom;
    this.tvDiscernText = tvDiscernText;
  }

  @NonNull
  public static FragmentInvoiceDiscernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoiceDiscernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInvoiceDiscernBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public InvoiceDiscernFragment getPage() {
    return mPage;
  }

  /**
   * Abstract so the subclass can both store the page and decide whether a rebind is scheduled for
   * it.
   */
  public abstract void setPage(@Nullable InvoiceDiscernFragment page);

  @Nullable
  public InvoiceDiscernViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable InvoiceDiscernViewModel viewModel);

  @Deprecated
  @NonNull
  public static FragmentInvoiceDiscernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding made for it; with attachToRoot false the
    // parent only supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<FragmentInvoiceDiscernBinding>inflateInternal(inflater, LayoutIds.fragment_invoice_discern, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceDiscernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceDiscernBinding>inflateInternal(inflater, LayoutIds.fragment_invoice_discern, null, false, component);
  }

  @Deprecated
  public static FragmentInvoiceDiscernBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that are already inflated; the cast holds only when the view tree came from this
    // same layout id.
    return (FragmentInvoiceDiscernBinding)bind(component, view, LayoutIds.fragment_invoice_discern);
  }
}
