/*
 * Abstract data binding for the view_select_year_month layout that exposes its DateWheelLayout as
 * a public field. The overloads without a component forward to the deprecated overloads using
 * DataBindingUtil's default component. Those overloads pass the layout id to ViewDataBinding's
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

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import unnamed.LayoutIds;

public abstract class ViewSelectYearMonthBinding extends ViewDataBinding {
  @NonNull
  public final DateWheelLayout wheelLayout;

  /**
   * Subclasses pass the DateWheelLayout taken from the mapped bindings, together with the count of
   * observed local fields.
   */
  public ViewSelectYearMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateWheelLayout wheelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelLayout = wheelLayout;
  }

  @NonNull
  public static ViewSelectYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the default component, so the result is the binding for
    // view_select_year_month.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSelectYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSelectYearMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_select_year_month under the optional parent and returns its
    // binding, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ViewSelectYearMonthBinding>inflateInternal(inflater, LayoutIds.view_select_year_month, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSelectYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ViewSelectYearMonthBinding>inflateInternal(inflater, LayoutIds.view_select_year_month, null, false, component);
  }

  @Deprecated
  public static ViewSelectYearMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view by layout id, then casts it to
    // this type.
    return (ViewSelectYearMonthBinding)bind(component, view, LayoutIds.view_select_year_month);
  }
}
