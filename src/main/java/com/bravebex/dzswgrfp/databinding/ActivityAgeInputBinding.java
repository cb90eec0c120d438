/*
 * Exposes the two picker rows of activity_age_input to activity code. It offers the usual ways to
 * get the binding: inflate a new hierarchy or attach to one that already exists. Every path ends
 * in ViewDataBinding with the activity_age_input id, where DataBindingUtil picks the concrete
 * class through the registered mapper.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hfarl.widget.view.ListMenuItem;

import unnamed.LayoutIds;

/**
 * Data binding base for activity_age_input: the birth year-month and gender picker rows.
 */
public abstract class ActivityAgeInputBinding extends ViewDataBinding {
  @NonNull
  public final ListMenuItem selectGender;

  @NonNull
  public final ListMenuItem selectYearMonth;

  /**
   * Subclasses supply the two views already found in the hierarchy; _localFieldCount is the number
   * of observer slots the parent class reserves.
   */
  public ActivityAgeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListMenuItem selectGender, ListMenuItem selectYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectGender = selectGender;
    this.selectYearMonth = selectYearMonth;
  }

  @NonNull
  public static ActivityAgeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgeInputBinding>inflateInternal(inflater, LayoutIds.activity_age_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated unattached and its layout_ attributes are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityAgeInputBinding>inflateInternal(inflater, LayoutIds.activity_age_input, null, false, component);
  }

  public static ActivityAgeInputBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_age_input hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgeInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgeInputBinding)bind(component, view, LayoutIds.activity_age_input);
  }
}
