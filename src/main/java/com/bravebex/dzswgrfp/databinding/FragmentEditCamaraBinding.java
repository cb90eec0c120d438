/*
 * Declares the typed view references of fragment_edit_camara and the static factories that create
 * or attach its binding. inflate and bind hand the layout id to ViewDataBinding, which builds the
 * concrete binding and fills these fields through the constructor. Callers then read the public
 * fields directly. The overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;

/**
 * Data binding base for fragment_edit_camara: the camera preview of the ID-photo shooter.
 */
public abstract class FragmentEditCamaraBinding extends ViewDataBinding {
  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final ImageView editBack;

  @NonNull
  public final ImageView editPhoto;

  @NonNull
  public final ImageView editShoot;

  @NonNull
  public final ImageView editSpin;

  @NonNull
  public final ImageView editTurn;

  @NonNull
  public final RecyclerView sizeSelect;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed slots the base class allocates. The views arrive
   * already resolved and are only stored.
   */
  public FragmentEditCamaraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureView surfaceView, ImageView editBack, ImageView editPhoto, ImageView editShoot,
      ImageView editSpin, ImageView editTurn, RecyclerView sizeSelect, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
    this.editBack = editBack;
    this.editPhoto = editPhoto;
    this.editShoot = editShoot;
    this.editSpin = editSpin;
    this.editTurn = editTurn;
    this.sizeSelect = sizeSelect;
    this.title = title;
  }

  @NonNull
  public static FragmentEditCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new root view is not added to root, but root still supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's id, and the component is handed to the
    // created binding.
    return ViewDataBinding.<FragmentEditCamaraBinding>inflateInternal(inflater, LayoutIds.fragment_edit_camara, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCamaraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentEditCamaraBinding>inflateInternal(inflater, LayoutIds.fragment_edit_camara, null, false, component);
  }

  public static FragmentEditCamaraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditCamaraBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from fragment_edit_camara, and the cast relies on the library
    // returning a binding for that layout.
    return (FragmentEditCamaraBinding)bind(component, view, LayoutIds.fragment_edit_camara);
  }
}
