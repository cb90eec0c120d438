/*
 * Abstract data-binding class for the camera fragment layout. It exposes ten views as public final
 * fields: top and bottom LinearLayouts, six ImageViews, a QMUIRelativeLayout and a TextureView. It
 * also holds three bindable variables: a click listener, an ItemClickListener and a
 * TypeSelectViewModel. The getters read the protected fields, while the concrete subclass
 * implements each setter to store its value and rebind. The static factories take the same path as
 * the other data-binding classes. The non-deprecated overloads fetch the default component, and
 * the deprecated ones call the base helper with the fragment_camara layout id and cast the result.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import unnamed.ItemClickListener;
import unnamed.LayoutIds;
import unnamed.TypeSelectViewModel;

public abstract class FragmentCamaraBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView camaraBack;

  @NonNull
  public final ImageView camaraLight;

  @NonNull
  public final ImageView camaraLine;

  @NonNull
  public final ImageView camaraOk;

  @NonNull
  public final ImageView camaraPhoto;

  @NonNull
  public final QMUIRelativeLayout camaraShoot;

  @NonNull
  public final ImageView camaraTurn;

  /**
   * The type is TextureView, so code that uses this field must work with TextureView and not
   * SurfaceView.
   */
  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final LinearLayout top;

  /**
   * The three bindable fields are only read here. Each getter returns whatever the matching
   * subclass setter last stored.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected ItemClickListener mOnItemClick;

  @Bindable
  protected TypeSelectViewModel mVm;

  /**
   * Six ImageView parameters sit next to each other. A caller that swaps two of them still
   * compiles but wires, for example, the flash icon to the back button field.
   */
  public FragmentCamaraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, ImageView camaraBack, ImageView camaraLight, ImageView camaraLine,
      ImageView camaraOk, ImageView camaraPhoto, QMUIRelativeLayout camaraShoot,
      ImageView camaraTurn, TextureView surfaceView, LinearLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.camaraBack = camaraBack;
    this.camaraLight = camaraLight;
    this.camaraLine = camaraLine;
    this.camaraOk = camaraOk;
    this.camaraPhoto = camaraPhoto;
    this.camaraShoot = camaraShoot;
    this.camaraTurn = camaraTurn;
    this.surfaceView = surfaceView;
    this.top = top;
  }

  public static FragmentCamaraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * The implementation must store the listener in mOnClick and schedule a rebind so that the views
   * pick it up.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public ItemClickListener getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setOnItemClick(@Nullable ItemClickListener OnItemClick);

  @Nullable
  public TypeSelectViewModel getVm() {
    return mVm;
  }

  /**
   * As with the other setters, the view model must be stored in mVm so that getVm and the next
   * bind pass see it.
   */
  public abstract void setVm(@Nullable TypeSelectViewModel Vm);

  @Deprecated
  public static FragmentCamaraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding registered for fragment_camara is this type or a
    // subclass of it.
    return (FragmentCamaraBinding)bind(component, view, LayoutIds.fragment_camara);
  }

  @Deprecated
  @NonNull
  public static FragmentCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCamaraBinding)inflateInternal(inflater, LayoutIds.fragment_camara, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCamaraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the caller must add the returned root to a container
    // itself.
    return (FragmentCamaraBinding)inflateInternal(inflater, LayoutIds.fragment_camara, null, false, component);
  }
}
