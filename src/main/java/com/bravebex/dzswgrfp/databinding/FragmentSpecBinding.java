/*
 * Types the toolbar, size text and two buttons of fragment_spec and holds two bindable values for
 * layout expressions: the hosting page and the photo view model. The views are fixed at
 * construction. page and vm arrive through abstract setters, and the subclass decides whether
 * setting them rebinds. Every inflate and bind overload resolves to the fragment_spec layout id,
 * using the default binding component unless one is given.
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

import com.bravebex.dzswgrfp.module.picture.SpecFragment;
import com.hfarl.widget.view.Toolbar;

import unnamed.IdPhotoViewModel;
import unnamed.LayoutIds;

/**
 * Data binding base for fragment_spec: the toolbar titled with the chosen photo spec, its size, and
 * the shoot and album buttons.
 */
public abstract class FragmentSpecBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView editShoot;

  @NonNull
  public final TextView editPhoto;

  /**
   * Both bindable fields stay null until their setters run, and the getters return whatever was
   * stored last.
   */
  @Bindable
  protected SpecFragment mPage;

  @Bindable
  protected IdPhotoViewModel mVm;

  /**
   * title, editShoot and editPhoto are all TextViews, so their order here must match the
   * subclass's casts; otherwise views are swapped without any error.
   */
  public FragmentSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionBar, TextView title, TextView editShoot, TextView editPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.title = title;
    this.editShoot = editShoot;
    this.editPhoto = editPhoto;
  }

  public abstract void setPage(@Nullable SpecFragment page);

  @Nullable
  public SpecFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable IdPhotoViewModel vm);

  @Nullable
  public IdPhotoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is given and attachToRoot is false, it only shapes layout params.
    return ViewDataBinding.<FragmentSpecBinding>inflateInternal(inflater, LayoutIds.fragment_spec, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached.
    return ViewDataBinding.<FragmentSpecBinding>inflateInternal(inflater, LayoutIds.fragment_spec, null, false, component);
  }

  public static FragmentSpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is only of this type when view is the root of a fragment_spec layout.
    return (FragmentSpecBinding)bind(component, view, LayoutIds.fragment_spec);
  }
}
