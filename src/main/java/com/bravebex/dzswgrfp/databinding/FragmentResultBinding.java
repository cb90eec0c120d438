/*
 * Types the views of fragment_result and holds the recognition view model that the layout's
 * expressions read. The toolbar, the result list and the two text-view buttons are captured once
 * at construction. The view model arrives later through the abstract setVm, which the subclass
 * uses to store mVm and schedule a rebind. Every inflate and bind overload resolves to the
 * fragment_result layout id, with the default binding component unless one is given.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hfarl.widget.view.Toolbar;

import unnamed.LayoutIds;
import unnamed.RecognitionViewModel;

/**
 * Data binding base for fragment_result: the toolbar, the record's field groups, its editable
 * content and the two buttons.
 */
public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final RecyclerView recyclerViewResult;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Null until setVm runs; getVm then returns the last value set, including null.
   */
  @Bindable
  protected RecognitionViewModel mVm;

  /**
   * tvCancel and tvSure are both TextViews, so if a subclass swaps them the code still compiles
   * but each field gets the other button.
   */
  public FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionBar, RecyclerView recyclerViewResult, TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerViewResult = recyclerViewResult;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  public abstract void setVm(@Nullable RecognitionViewModel vm);

  @Nullable
  public RecognitionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is given and attachToRoot is false, it only shapes layout params
    // and the view stays detached.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, LayoutIds.fragment_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, LayoutIds.fragment_result, null, false, component);
  }

  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is only of this type when view is the root of a fragment_result layout.
    return (FragmentResultBinding)bind(component, view, LayoutIds.fragment_result);
  }
}
