/*
 * Declares the views of the main screen: an attach container, a radio group with home, collect and
 * mine buttons, and a batch bar with export, delete and exit text views. There are no bindable
 * variables. The inflate overloads fill in DataBindingUtil's default component when none is given
 * and end in ViewDataBinding.inflateInternal with the activity_main layout id, while bind wraps an
 * existing root. ActivityMainBindingImpl fills every field through the constructor.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.LayoutIds;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Container reached through this field; its contents are set at run time, not by this class.
   */
  @NonNull
  public final FrameLayout attachLayout;

  @NonNull
  public final TextView batchDelete;

  @NonNull
  public final TextView batchExit;

  @NonNull
  public final TextView batchExport;

  /**
   * Batch action bar; batchExport, batchDelete and batchExit are separate fields, so callers reach
   * them directly.
   */
  @NonNull
  public final LinearLayout invoiceBatchBar;

  @NonNull
  public final RadioButton radioCollect;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioHome;

  @NonNull
  public final RadioButton radioMine;

  /**
   * Arguments follow alphabetical field order; the implementation reads them from array slots in a
   * different order, so the two must change together.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout attachLayout, TextView batchDelete, TextView batchExit, TextView batchExport,
      LinearLayout invoiceBatchBar, RadioButton radioCollect, RadioGroup radioGroup,
      RadioButton radioHome, RadioButton radioMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachLayout = attachLayout;
    this.batchDelete = batchDelete;
    this.batchExit = batchExit;
    this.batchExport = batchExport;
    this.invoiceBatchBar = invoiceBatchBar;
    this.radioCollect = radioCollect;
    this.radioGroup = radioGroup;
    this.radioHome = radioHome;
    this.radioMine = radioMine;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, then the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root has no parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, LayoutIds.activity_main, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, LayoutIds.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of activity_main for the cast in the next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, LayoutIds.activity_main);
  }
}
