/*
 * Declares the typed binding for the home layout: thirteen views as public final fields and one
 * bindable View.OnClickListener. Instances come from the inflate overloads or bind, and each one
 * resolves fragment_home through ViewDataBinding. A subclass implements setOnClickListener and
 * supplies the views to the constructor, while getOnClickListener returns whatever was last
 * stored.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * btnCamera, homeFunBatch and homeFunImage are the three views that the subclass gives the bound
   * click listener.
   */
  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final ImageView homeFunBatch;

  @NonNull
  public final ImageView homeFunImage;

  @NonNull
  public final LinearLayout knowledgeItem1;

  @NonNull
  public final LinearLayout knowledgeItem2;

  @NonNull
  public final LinearLayout knowledgeItem3;

  /**
   * Exposed as a container only; nothing in the binding puts content into it.
   */
  @NonNull
  public final FrameLayout nativeAdContainer;

  /**
   * The tool and knowledge rows get no listener from this binding, so callers wire them through
   * these fields.
   */
  @NonNull
  public final LinearLayout toolBonus;

  @NonNull
  public final LinearLayout toolExchange;

  @NonNull
  public final LinearLayout toolFund;

  @NonNull
  public final LinearLayout toolLabor;

  @NonNull
  public final LinearLayout toolSeverance;

  @NonNull
  public final LinearLayout toolTax;

  /**
   * A single listener shared by the camera button and both home images; the subclass applies it on
   * the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order must match the subclass's super call, which passes slots out of order; for
   * example toolTax is last here but comes from slot 4.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCamera, ImageView homeFunBatch, ImageView homeFunImage,
      LinearLayout knowledgeItem1, LinearLayout knowledgeItem2, LinearLayout knowledgeItem3,
      FrameLayout nativeAdContainer, LinearLayout toolBonus, LinearLayout toolExchange,
      LinearLayout toolFund, LinearLayout toolLabor, LinearLayout toolSeverance,
      LinearLayout toolTax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.homeFunBatch = homeFunBatch;
    this.homeFunImage = homeFunImage;
    this.knowledgeItem1 = knowledgeItem1;
    this.knowledgeItem2 = knowledgeItem2;
    this.knowledgeItem3 = knowledgeItem3;
    this.nativeAdContainer = nativeAdContainer;
    this.toolBonus = toolBonus;
    this.toolExchange = toolExchange;
    this.toolFund = toolFund;
    this.toolLabor = toolLabor;
    this.toolSeverance = toolSeverance;
    this.toolTax = toolTax;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent only when attachToRoot is true; otherwise it supplies layout
    // parameters alone.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, unnamed.LayoutIds.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the binding's root view to a
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, unnamed.LayoutIds.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, unnamed.LayoutIds.fragment_home);
  }
}
