/*
 * Abstract data binding for the view_select_data layout that exposes its WheelView as a public
 * field. The overloads without a component forward to the deprecated overloads using
 * DataBindingUtil's default component. Those overloads hand the layout id to ViewDataBinding's
 * inflateInternal or bind, and the result is cast to this type.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import unnamed.LayoutIds;

public abstract class ViewSelectDataBinding extends ViewDataBinding {
  @NonNull
  public final WheelView wheelView;

  /**
   * Subclasses pass in the WheelView taken from the mapped bindings, together with the count of
   * observed local fields.
   */
  public ViewSelectDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelView = wheelView;
  }

  @NonNull
  public static ViewSelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation goes through the data-binding runtime with the default component, so the returned
    // object is a binding for view_select_data.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSelectDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSelectDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_select_data under the optional parent and returns its binding;
    // attachToRoot decides whether the view is added to that parent.
    return ViewDataBinding.<ViewSelectDataBinding>inflateInternal(inflater, LayoutIds.view_select_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attachment, so the caller must add the
    // root view itself.
    return ViewDataBinding.<ViewSelectDataBinding>inflateInternal(inflater, LayoutIds.view_select_data, null, false, component);
  }

  @Deprecated
  public static ViewSelectDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view using the layout id, then casts
    // it to this type.
    return (ViewSelectDataBinding)bind(component, view, LayoutIds.view_select_data);
  }
}
