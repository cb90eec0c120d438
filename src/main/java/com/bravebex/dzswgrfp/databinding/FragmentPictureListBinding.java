/*
 * Declares the bound RecyclerView and the two variables of the fragment_picture_list layout, plus
 * factory methods that build a binding from it. A subclass supplies the abstract setters, which
 * are where any dirty marking happens; the getters just return the stored fields. Every inflate
 * and bind overload ends in ViewDataBinding, and the forms without a component pass
 * DataBindingUtil's default component.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ItemClickListener;
import unnamed.LayoutIds;
import unnamed.PhotoSpecViewModel;

public abstract class FragmentPictureListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass setter. The getter returns whatever was last set, which may be
   * null.
   */
  @Bindable
  protected ItemClickListener mOnItemClick;

  @Bindable
  protected PhotoSpecViewModel mVm;

  /**
   * The local field count tells the base class how many observable fields the subclass will watch.
   */
  public FragmentPictureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setOnItemClick(@Nullable ItemClickListener onItemClick);

  @Nullable
  public ItemClickListener getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setVm(@Nullable PhotoSpecViewModel vm);

  @Nullable
  public PhotoSpecViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_picture_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and attachToRoot is false, so the returned root view is not added to any
    // ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPictureListBinding>inflateInternal(inflater, LayoutIds.fragment_picture_list, null, false, component);
  }

  public static FragmentPictureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPictureListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for fragment_picture_list built over a view that is already inflated.
    return (FragmentPictureListBinding)bind(component, view, LayoutIds.fragment_picture_list);
  }
}
