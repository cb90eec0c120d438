/*
 * Hilt base for InvoiceHistoryFragment, built on BaseBindingFragment. It lazily creates one
 * FragmentComponentManager and wraps the host context on attach. That wrapper is then handed out
 * through getContext and the layout inflater, so lookups made from the fragment reach its Hilt
 * component. Both onAttach overloads run the same wrap-then-inject steps behind the injected flag,
 * and the Activity overload also rejects an attach to a different activity. Injection here only
 * fetches the InvoiceHistoryComponent; no fields are set.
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
import unnamed.InvoiceHistoryComponent;

public abstract class Hilt_InvoiceHistoryFragment<T extends ViewDataBinding>
    extends BaseBindingFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Created once in ensureContextWrapper and kept afterwards, so a later attach reuses the wrapper
   * made on the first one.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the component lookup so that, between the two onAttach overloads, the lookup runs
   * only once per instance.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: at most one manager is created, even if two threads call at once.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context the fragment is detached, and null is returned as a plain Fragment
    // would. If the fix flag turned this off, the wrapper from the earlier attach is returned
    // instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      InvoiceHistoryComponent component = (InvoiceHistoryComponent) generatedComponent();
      InvoiceHistoryFragment target = (InvoiceHistoryFragment) UnsafeCasts.unsafeCast(this);
      // No members to inject; only the component is checked.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails if a wrapper already exists for another activity, for example when a retained fragment
    // is attached to a new host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      InvoiceHistoryComponent component = (InvoiceHistoryComponent) generatedComponent();
      InvoiceHistoryFragment target = (InvoiceHistoryFragment) UnsafeCasts.unsafeCast(this);
      // No members to inject; only the component is checked.
      component.getClass();
    }
  }
}
