/*
 * Exposes the list and pager of fragment_picture and holds three bindable values for layout
 * expressions to read: a click listener, the hosting page and a view model. The setters are
 * abstract so the generated subclass decides how each value triggers a rebind, while the getters
 * here only return the stored fields. An instance comes either from the inflate overloads, which
 * all pass the fragment_picture layout id to inflateInternal, or from bind on an existing root.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bravebex.dzswgrfp.module.picture.PictureFragment;

import unnamed.CertificateTypeViewModel;
import unnamed.ItemClickListener;
import unnamed.LayoutIds;

/**
 * Base for the fragment_picture layout, which is a separate layout from fragment_picure despite
 * the near-identical name. It exposes recyclerView and viewPager plus the bindable onItemClick,
 * page and viewModel.
 */
public abstract class FragmentPictureBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set exactly once by the constructor from the mapped views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The m-prefixed fields are protected so the subclass setters can write them directly; they stay
   * null until a setter runs, so every getter can return null before that.
   */
  @Bindable
  protected ItemClickListener mOnItemClick;

  @Bindable
  protected PictureFragment mPage;

  @Bindable
  protected CertificateTypeViewModel mViewModel;

  /**
   * recyclerView and viewPager have different types, so a subclass that passes them in the wrong
   * order fails to compile rather than binding the wrong view.
   */
  public FragmentPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  /**
   * A null listener is allowed, as the annotation marks, and is stored the same way as any other
   * value.
   */
  public abstract void setOnItemClick(@Nullable ItemClickListener onItemClick);

  @Nullable
  public ItemClickListener getOnItemClick() {
    return mOnItemClick;
  }

  /**
   * The subclass decides whether setting page causes any rebind.
   */
  public abstract void setPage(@Nullable PictureFragment page);

  @Nullable
  public PictureFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CertificateTypeViewModel viewModel);

  @Nullable
  public CertificateTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false, and the view is attached only
    // when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_picture, root, attachToRoot, component);
  }

  /**
   * Passes the default component, so the call reaches the parentless inflate below.
   */
  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout params and is not attached.
    return ViewDataBinding.<FragmentPictureBinding>inflateInternal(inflater, LayoutIds.fragment_picture, null, false, component);
  }

  /**
   * Uses the default component, like the short inflate overloads.
   */
  public static FragmentPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_picture layout.
    return (FragmentPictureBinding)bind(component, view, LayoutIds.fragment_picture);
  }
}
