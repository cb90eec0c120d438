/*
 * Abstract binding for the words-edit layout: it holds a Toolbar view handed in by a subclass and
 * two bindable variables, a WordsEditFragment page and a HouseholdRecognizeViewModel, which the
 * abstract setters fill in. Callers get an instance through the static inflate or bind methods.
 * Each of these ends in ViewDataBinding with LayoutIds.fragment_words_edit and uses either
 * DataBindingUtil's default component or one passed in.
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

import com.hfarl.widget.view.Toolbar;
import com.bravebex.dzswgrfp.module.first.WordsEditFragment;

import unnamed.HouseholdRecognizeViewModel;
import unnamed.LayoutIds;

public abstract class FragmentWordsEditBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionBar;

  /**
   * Protected so a subclass's setPage can store it; getPage returns whatever was last stored, or
   * null before any set.
   */
  @Bindable
  protected WordsEditFragment mPage;

  @Bindable
  protected HouseholdRecognizeViewModel mVm;

  /**
   * The local field count goes to ViewDataBinding, which sizes its observable-field tracking from
   * it; the toolbar is stored as given.
   */
  public FragmentWordsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  public abstract void setPage(@Nullable WordsEditFragment page);

  @Nullable
  public WordsEditFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable HouseholdRecognizeViewModel vm);

  @Nullable
  public HouseholdRecognizeViewModel getVm() {
    return mVm;
  }

  /**
   * With no parent, the new view is not attached anywhere, and its root layout attributes are not
   * applied as layout params until it is added to a parent.
   */
  @NonNull
  public static FragmentWordsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWordsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater adds the new view to root only when root is non-null and attachToRoot is
    // true; otherwise root, if given, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWordsEditBinding>inflateInternal(inflater, LayoutIds.fragment_words_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWordsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWordsEditBinding>inflateInternal(inflater, LayoutIds.fragment_words_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the overload below assumes the
   * binding found for the view belongs to fragment_words_edit.
   */
  public static FragmentWordsEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordsEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWordsEditBinding)bind(component, view, LayoutIds.fragment_words_edit);
  }
}
