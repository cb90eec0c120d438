/*
 * Declares the typed binding for the photo-editing layout: two views taken from that layout, plus
 * two bindable variables, the page and an ImageSpecViewModel. An instance comes from one of the
 * inflate overloads, or from bind on an existing view, and every path ends in a ViewDataBinding
 * helper keyed by the fragment_edit_photo layout id. A concrete subclass supplies setPage and
 * setVm, and the getters here read mPage and mVm back, so they return null until a setter has
 * stored something.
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

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.bravebex.dzswgrfp.module.picture.EditPhotoFragment;
import com.bravebex.dzswgrfp.util.ZoomableImageView;

import unnamed.ImageSpecViewModel;

public abstract class FragmentEditPhotoBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout imageBackground;

  @NonNull
  public final ZoomableImageView photoImage;

  @Bindable
  protected EditPhotoFragment mPage;

  @Bindable
  protected ImageSpecViewModel mVm;

  /**
   * The subclass passes the two views it found in the inflated tree, and _localFieldCount goes
   * straight to the base class.
   */
  public FragmentEditPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout imageBackground, ZoomableImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackground = imageBackground;
    this.photoImage = photoImage;
  }

  public abstract void setPage(@Nullable EditPhotoFragment page);

  @Nullable
  public EditPhotoFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable ImageSpecViewModel vm);

  @Nullable
  public ImageSpecViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component, so this overload behaves like the four-argument
    // form called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, as with LayoutInflater, and the
    // caller adds the returned binding's root itself.
    return ViewDataBinding.<FragmentEditPhotoBinding>inflateInternal(inflater, unnamed.LayoutIds.fragment_edit_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the resulting tree is detached until the
    // caller adds the root view somewhere.
    return ViewDataBinding.<FragmentEditPhotoBinding>inflateInternal(inflater, unnamed.LayoutIds.fragment_edit_photo, null, false, component);
  }

  public static FragmentEditPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_edit_photo, the layout id
    // passed here.
    return (FragmentEditPhotoBinding)bind(component, view, unnamed.LayoutIds.fragment_edit_photo);
  }
}
