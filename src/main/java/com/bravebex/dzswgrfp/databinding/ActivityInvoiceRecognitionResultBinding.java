/*
 * Declares the views of the invoice recognition result screen: a header, three FrameLayout
 * containers for the loading, success and failure states, and one nested binding for each of the
 * three included layouts. It has no bindable variables. The inflate overloads without a component
 * fill in DataBindingUtil's default component and then call ViewDataBinding.inflateInternal with
 * the activity_invoice_recognition_result layout id, while bind wraps an existing root view.
 * ActivityInvoiceRecognitionResultBindingImpl builds the instance and supplies every field through
 * the constructor.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nopever.viewx.view.HeaderLayout;

import unnamed.LayoutIds;

public abstract class ActivityInvoiceRecognitionResultBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout headerLayout;

  /**
   * Nested binding for the included failure layout; views inside that layout are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final LayoutRecognitionFailureBinding includeFailure;

  /**
   * Nested binding for the included loading layout, built from that layout's root view.
   */
  @NonNull
  public final LayoutRecognitionLoadingBinding includeLoading;

  /**
   * Nested binding for the included success layout, built from that layout's root view.
   */
  @NonNull
  public final LayoutRecognitionSuccessBinding includeSuccess;

  /**
   * Container for the failure state; it is a different view from the root of includeFailure.
   */
  @NonNull
  public final FrameLayout layoutFailure;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final FrameLayout layoutSuccess;

  /**
   * The implementation passes arguments in this order, which differs from the order of the slots
   * it reads them from, so a new view must be added here and in the implementation call together.
   */
  public ActivityInvoiceRecognitionResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderLayout headerLayout, LayoutRecognitionFailureBinding includeFailure,
      LayoutRecognitionLoadingBinding includeLoading,
      LayoutRecognitionSuccessBinding includeSuccess, FrameLayout layoutFailure,
      FrameLayout layoutLoading, FrameLayout layoutSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.includeFailure = includeFailure;
    this.includeLoading = includeLoading;
    this.includeSuccess = includeSuccess;
    this.layoutFailure = layoutFailure;
    this.layoutLoading = layoutLoading;
    this.layoutSuccess = layoutSuccess;
  }

  @NonNull
  public static ActivityInvoiceRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceRecognitionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityInvoiceRecognitionResultBinding>inflateInternal(inflater, LayoutIds.activity_invoice_recognition_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceRecognitionResultBinding>inflateInternal(inflater, LayoutIds.activity_invoice_recognition_result, root, attachToRoot, component);
  }

  public static ActivityInvoiceRecognitionResultBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceRecognitionResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityInvoiceRecognitionResultBinding)bind(component, view, LayoutIds.activity_invoice_recognition_result);
  }
}
