/*
 * Gives typed access to the data-bound top toolbar layout. It exposes the toolbarBack ImageView as
 * a field and three bindable properties: a nullable isWhite flag, a click listener and a title.
 * Getters return the protected fields, and the setters are abstract, so a concrete subclass
 * decides how each value reaches the views. The non-deprecated bind and inflate overloads forward
 * to deprecated ones with DataBindingUtil.getDefaultComponent(). The deprecated ones pass
 * LayoutIds.layout_top_tools to the ViewDataBinding helpers.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.LayoutIds;

public abstract class LayoutTopToolsBinding extends ViewDataBinding {
  /**
   * The only view exposed directly; the constructor sets it, and it is never reassigned because it
   * is final.
   */
  @NonNull
  public final ImageView toolbarBack;

  @Bindable
  protected Boolean mIsWhite;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitle;

  /**
   * The caller supplies the already-located back ImageView; the superclass receives the component,
   * root and local field count unchanged.
   */
  public LayoutTopToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
  }

  public static LayoutTopToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract like the other two setters; null is accepted, so implementations must handle an unset
   * flag.
   */
  public abstract void setIsWhite(@Nullable Boolean isWhite);

  @Nullable
  public Boolean getIsWhite() {
    return mIsWhite;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Deprecated
  public static LayoutTopToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind helper builds the binding for view under the top-tools layout id;
    // the cast assumes that layout yields this type.
    return (LayoutTopToolsBinding)bind(component, view, LayoutIds.layout_top_tools);
  }

  @Deprecated
  @NonNull
  public static LayoutTopToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutTopToolsBinding)inflateInternal(inflater, LayoutIds.layout_top_tools, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the toolbar root is created detached, so the caller must add it
    // to a hierarchy.
    return (LayoutTopToolsBinding)inflateInternal(inflater, LayoutIds.layout_top_tools, null, false, component);
  }
}
