/*
 * Base class linking a data-binding fragment to Hilt. Attaching builds one context wrapper from
 * the host and, on the first attach, obtains InvoiceDiscernFragmentComponent from the lazily built
 * manager without injecting any field. The wrapper backs getContext and the inflater, and the view
 * model factory is passed through Hilt's fragment factory.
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
import unnamed.InvoiceDiscernFragmentComponent;

public abstract class Hilt_InvoiceDiscernFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built at most once per instance; volatile makes the lock-free read in componentManager() see a
   * complete object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Checked by both attach overloads so the component lookup is done only on the first.
   */
  public boolean injected = false;

  // Ensures ContextWrapper is only created once.
  public ContextWrapper contextWrapper;

  // Used to check if the context fix should be disabled.
  public boolean disableGetContextFix;

  @Override
  public final FragmentComponentManager componentManager() {
    // Reading the volatile field first avoids locking once the manager exists; the repeat check
    // inside handles racing first callers.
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
   * Does nothing once a wrapper exists, so neither the wrapper nor disableGetContextFix changes
   * after the first attach.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While disableGetContextFix is false, which it is until a wrapper exists, a missing host
    // context yields null. Callers must therefore handle null before attach and after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Wrapper first, then component lookup, so the context is ready before any use of the
    // component.
    initContextWrapper();
    if (!injected) {
      injected = true;
      InvoiceDiscernFragmentComponent component = (InvoiceDiscernFragmentComponent) generatedComponent();
      InvoiceDiscernFragment fragment = (InvoiceDiscernFragment) UnsafeCasts.unsafeCast(this);
      // No members to inject; only the component is checked.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clones the parent inflater onto a wrapper around it, so views inflated here resolve against
    // this fragment's component.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment instance re-attached to a different activity fails this check with
    // IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      InvoiceDiscernFragmentComponent component = (InvoiceDiscernFragmentComponent) generatedComponent();
      InvoiceDiscernFragment fragment = (InvoiceDiscernFragment) UnsafeCasts.unsafeCast(this);
      // No members to inject; only the component is checked.
      component.getClass();
    }
  }
}
