/*
 * Gives typed access to the single image view of the fragment_photo_detail layout. A caller gets
 * an instance in one of two ways: an inflate overload, which always ends in
 * ViewDataBinding.inflateInternal with this layout id, or bind on a root that is already inflated.
 * The concrete subclass then fills rotatableImageView from the views it mapped.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.util.RotatableImageView;

import unnamed.LayoutIds;

/**
 * Data binding base for fragment_photo_detail: one full-screen image shown by path.
 */
public abstract class FragmentPhotoDetailBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found by id, and never reassigned after
   * that.
   */
  @NonNull
  public final RotatableImageView rotatableImageView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; it is
   * passed straight through.
   */
  public FragmentPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RotatableImageView rotatableImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rotatableImageView = rotatableImageView;
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so it reaches the same inflateInternal call as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoDetailBinding>inflateInternal(inflater, LayoutIds.fragment_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentPhotoDetailBinding>inflateInternal(inflater, LayoutIds.fragment_photo_detail, null, false, component);
  }

  public static FragmentPhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is only of this type when view is the root of a fragment_photo_detail layout.
    return (FragmentPhotoDetailBinding)bind(component, view, LayoutIds.fragment_photo_detail);
  }
}
