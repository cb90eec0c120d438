/*
 * Holds the typed view references of fragment_photo and the static factories that inflate it or
 * attach to an already inflated view. Each factory gives the layout id to ViewDataBinding, which
 * builds the concrete binding and fills these fields through the constructor. The overloads
 * without a component use DataBindingUtil.getDefaultComponent.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.LayoutIds;

/**
 * Data binding base for fragment_photo: the photo pager with back, index title, delete and empty state.
 */
public abstract class FragmentPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive already resolved and are only stored. _localFieldCount tells the base class
   * how many observed slots to allocate.
   */
  public FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView delete, TextView empty, TextView title, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.delete = delete;
    this.empty = empty;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new root is not added to root, but root still provides its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, LayoutIds.fragment_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, LayoutIds.fragment_photo, null, false, component);
  }

  public static FragmentPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_photo for the cast to this type to hold.
    return (FragmentPhotoBinding)bind(component, view, LayoutIds.fragment_photo);
  }
}
