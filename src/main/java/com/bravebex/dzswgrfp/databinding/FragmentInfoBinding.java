/*
 * Declares the binding for the info layout: three view references (an ad FrameLayout, an EditText
 * and a confirm TextView) plus bindable page and view model slots whose setters a subclass
 * supplies. The static methods inflate fragment_info or bind an existing view, passing
 * DataBindingUtil's default component when none is given.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.module.picture.InfoFragment;

import unnamed.ExportSettingsViewModel;
import unnamed.LayoutIds;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Both bindable slots are written by the subclass setters and only read back through the getters
   * here.
   */
  @Bindable
  protected InfoFragment mPage;

  @Bindable
  protected ExportSettingsViewModel mViewModel;

  /**
   * View arguments are stored in the order given; the subclass supplies them from its mapped
   * bindings array.
   */
  public FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeAdView, EditText edit, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
    this.edit = edit;
    this.btnConfirm = btnConfirm;
  }

  public abstract void setPage(@Nullable InfoFragment page);

  @Nullable
  public InfoFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ExportSettingsViewModel viewModel);

  @Nullable
  public ExportSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the inflated tree to root when true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from fragment_info.
   */
  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads taking an explicit component do the work; the others route here with the
    // default one.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, LayoutIds.fragment_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, LayoutIds.fragment_info, null, false, component);
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInfoBinding)bind(component, view, LayoutIds.fragment_info);
  }
}
