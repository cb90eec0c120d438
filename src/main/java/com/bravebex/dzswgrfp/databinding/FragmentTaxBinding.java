/*
 * Types the entry views of fragment_tax and holds the bindable page value for layout expressions.
 * Five TextView entries and three ImageView entries are fixed at construction, and the page
 * arrives through the abstract setPage. Every inflate and bind overload resolves to the
 * fragment_tax layout id, using the default binding component unless one is given.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.module.tax.TaxFragment;

import unnamed.LayoutIds;

/**
 * Data binding base for fragment_tax: the eight calculator entries, all clicking through to page.
 */
public abstract class FragmentTaxBinding extends ViewDataBinding {
  /**
   * Fields follow alphabetical order, matching the constructor parameters: the item fields are the
   * text entries and the iv fields the image entries.
   */
  @NonNull
  public final TextView itemDividend;

  @NonNull
  public final TextView itemIncidental;

  @NonNull
  public final TextView itemLease;

  @NonNull
  public final TextView itemManuscript;

  @NonNull
  public final TextView itemMerchant;

  @NonNull
  public final ImageView ivLabor;

  @NonNull
  public final ImageView ivSalary;

  @NonNull
  public final ImageView ivYear;

  /**
   * Null until setPage runs; getPage returns the last value set, including null.
   */
  @Bindable
  protected TaxFragment mPage;

  /**
   * Five TextView parameters come first, then three ImageViews; swapping two within either group
   * compiles but binds the wrong view.
   */
  public FragmentTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDividend, TextView itemIncidental, TextView itemLease, TextView itemManuscript,
      TextView itemMerchant, ImageView ivLabor, ImageView ivSalary, ImageView ivYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDividend = itemDividend;
    this.itemIncidental = itemIncidental;
    this.itemLease = itemLease;
    this.itemManuscript = itemManuscript;
    this.itemMerchant = itemMerchant;
    this.ivLabor = ivLabor;
    this.ivSalary = ivSalary;
    this.ivYear = ivYear;
  }

  /**
   * Whether storing the page also schedules a rebind is left to the subclass.
   */
  public abstract void setPage(@Nullable TaxFragment page);

  @Nullable
  public TaxFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is given and attachToRoot is false, it only shapes layout params.
    return ViewDataBinding.<FragmentTaxBinding>inflateInternal(inflater, LayoutIds.fragment_tax, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached for the caller to place.
    return ViewDataBinding.<FragmentTaxBinding>inflateInternal(inflater, LayoutIds.fragment_tax, null, false, component);
  }

  public static FragmentTaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaxBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is only of this type when view is the root of a fragment_tax layout.
    return (FragmentTaxBinding)bind(component, view, LayoutIds.fragment_tax);
  }
}
