/*
 * Base class that connects a data-binding fragment type to Hilt. The attach hooks wrap the host
 * context once and, on the first attach, fetch InvoiceEditActivityComponent from the fragment
 * component manager; no fields are injected. getContext and onGetLayoutInflater serve that wrapper
 * so lookups reach the component, and view models come through Hilt's fragment factory.
 */
package com.bravebex.dzswgrfp.module.invoice;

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
import unnamed.InvoiceEditActivityComponent;

public abstract class Hilt_InvoiceEditActivity<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Lazily assigned under componentManagerLock; volatile so unlocked readers see it fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before the lookup and never cleared, so later attaches skip the lookup.
   */
  public boolean injected = false;

  // Ensures ContextWrapper is only created once.
  public ContextWrapper contextWrapper;

  // Used to check if the context fix should be disabled.
  public boolean disableGetContextFix;

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check keeps later calls cheap; the locked re-check ensures a single manager if
    // first calls race.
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
   * Only the first call builds anything. It reads the unwrapped host via super.getContext(), so it
   * belongs after super.onAttach.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the framework default factory for view models requested from this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach. After detach it also returns null, unless
    // disableGetContextFix was read as true, in which case the old wrapper is returned.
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
      // Throws ClassCastException if generatedComponent() returns another type.
      InvoiceEditActivityComponent component = (InvoiceEditActivityComponent) generatedComponent();
      InvoiceEditActivity fragment = (InvoiceEditActivity) UnsafeCasts.unsafeCast(this);
      // No members to inject; only the component is checked.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Allows repeat attaches only to the same activity instance. A different one throws
    // IllegalStateException because the old wrapper is never replaced.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      InvoiceEditActivityComponent component = (InvoiceEditActivityComponent) generatedComponent();
      InvoiceEditActivity fragment = (InvoiceEditActivity) UnsafeCasts.unsafeCast(this);
      // No members to inject; only the component is checked.
      component.getClass();
    }
  }
}
