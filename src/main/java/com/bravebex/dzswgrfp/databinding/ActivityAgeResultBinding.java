package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.LayoutIds;

/**
 * Data binding base for activity_age_result: retirement age, retirement date and delay months.
 */
public abstract class ActivityAgeResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView time0;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  public ActivityAgeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time0, TextView time1, TextView time2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time0 = time0;
    this.time1 = time1;
    this.time2 = time2;
  }

  @NonNull
  public static ActivityAgeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgeResultBinding>inflateInternal(inflater, LayoutIds.activity_age_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgeResultBinding>inflateInternal(inflater, LayoutIds.activity_age_result, null, false, component);
  }

  public static ActivityAgeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgeResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgeResultBinding)bind(component, view, LayoutIds.activity_age_result);
  }
}
