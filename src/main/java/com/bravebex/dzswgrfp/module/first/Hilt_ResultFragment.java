/*
 * Base class that hooks a data-binding fragment into Hilt's fragment component. Both attach
 * overloads wrap the host context once and, on the first attach only, resolve the
 * ResultFragmentComponent; no members are assigned. Later context and inflater requests return
 * objects built on that wrapper, and the default view model factory is routed through Hilt.
 */
package com.bravebex.dzswgrfp.module.first;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.BaseBindingFragment;
import unnamed.ResultFragmentComponent;

public abstract class Hilt_ResultFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Holds the one FragmentComponentManager for this instance, built lazily by componentManager().
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards the component lookup. It is shared by onAttach(Context) and onAttach(Activity), so
   * whichever runs first does the work.
   */
  public boolean injected = false;

  // Ensures ContextWrapper is only created once.
  public ContextWrapper contextWrapper;

  // Used to check if the context fix should be disabled.
  public boolean disableGetContextFix;

  /**
   * Locks only on the slow path; the second null check inside the lock keeps concurrent first
   * callers from creating separate managers.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Reads super.getContext(), the unwrapped host, so it must run after super.onAttach; the flag is
   * read from the same context.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the framework default factory to Hilt's fragment factory, which wraps it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // disableGetContextFix stays false until the first wrapper is built, so before any attach this
    // always returns null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ResultFragmentComponent component = (ResultFragmentComponent) generatedComponent();
      ResultFragment fragment = (ResultFragment) UnsafeCasts.unsafeCast(this);
      // No members to inject; only the component is checked.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the parent inflater onto a fresh wrapper, so views inflated for this
    // fragment resolve against its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach is allowed only when the earlier wrapper's activity is the same object as
    // the new one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ResultFragmentComponent component = (ResultFragmentComponent) generatedComponent();
      ResultFragment fragment = (ResultFragment) UnsafeCasts.unsafeCast(this);
      // No members to inject; only the component is checked.
      component.getClass();
    }
  }
}
