/*
 * Gives typed access to every view of the invoice history screen: a banner and title, a search
 * box, three category tabs, a summary with count and total, a list header with an edit control,
 * the list, an ad container and an empty-state panel. It declares no bindable variables, so it
 * only hands views to the code that fills them. Instances come from inflate for new views or bind
 * for existing ones. The short overloads pass the default binding component on to the deprecated
 * overloads, which call the ViewDataBinding base with this layout's id.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;

public abstract class FragmentInvoiceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayout categories;

  @NonNull
  public final TextView categoryAll;

  @NonNull
  public final TextView categoryNormal;

  @NonNull
  public final TextView categorySpecial;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * Fields are assigned in parameter order, which is alphabetical by name rather than by position
   * in the layout; a subclass must pass views in exactly this order, since many neighbouring
   * parameters share the TextView or LinearLayout type and a swap would still compile.
   */
  public FragmentInvoiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, LinearLayout categories, TextView categoryAll, TextView categoryNormal,
      TextView categorySpecial, TextView count, TextView edit, LinearLayout empty,
      LinearLayout listHeader, FrameLayout nativeAdContainer, RecyclerView recycler, EditText search,
      LinearLayout summary, TextView title, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.categories = categories;
    this.categoryAll = categoryAll;
    this.categoryNormal = categoryNormal;
    this.categorySpecial = categorySpecial;
    this.count = count;
    this.edit = edit;
    this.empty = empty;
    this.listHeader = listHeader;
    this.nativeAdContainer = nativeAdContainer;
    this.recycler = recycler;
    this.search = search;
    this.summary = summary;
    this.title = title;
    this.total = total;
  }

  @NonNull
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the actual inflation
    // happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInvoiceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceHistoryBinding>inflateInternal(inflater, LayoutIds.fragment_invoice_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the returned root carries no parent
    // layout parameters until the caller adds it to a container.
    return ViewDataBinding.<FragmentInvoiceHistoryBinding>inflateInternal(inflater, LayoutIds.fragment_invoice_history, null, false, component);
  }

  @Deprecated
  public static FragmentInvoiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree; the cast holds only when the view came from this same
    // layout id.
    return (FragmentInvoiceHistoryBinding)bind(component, view, LayoutIds.fragment_invoice_history);
  }
}
