/*
 * Hilt setup for InvoiceReceiptActivity, which is a BaseBindingFragment. On either onAttach
 * overload the host context is wrapped once, the component manager is created lazily, and the
 * InvoiceReceiptComponent is fetched behind the injected flag. The wrapper then backs getContext
 * and onGetLayoutInflater, and the view model factory is routed through Hilt.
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
import unnamed.InvoiceReceiptComponent;

/**
 * Base for InvoiceReceiptActivity, extending BaseBindingFragment. It holds the Hilt component and the
 * context wrapper used for all context lookups.
 */
public abstract class Hilt_InvoiceReceiptActivity<T extends ViewDataBinding>
    extends BaseBindingFragment<T>
    implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Set alongside the wrapper from the same base context. It stays false until then, which keeps
   * getContext returning null when the fragment is detached before any attach.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile for the double-checked creation in componentManager; the lock object guards only that
   * creation.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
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
    // The first call with the field null fixes the wrapper, so every later attach and getContext
    // call returns the same object.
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
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt so view models requested from this fragment are built from its component,
    // with the base factory as fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      InvoiceReceiptComponent component = (InvoiceReceiptComponent) generatedComponent();
      InvoiceReceiptActivity target = (InvoiceReceiptActivity) UnsafeCasts.unsafeCast(this);
      // No members to inject; only the component is checked.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the parent inflater's settings but gives inflated views the component-backed
    // wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Reads the field before ensureContextWrapper can create it. A null wrapper means a first
    // attach; otherwise its activity must be the one attaching now.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // If both overloads run during one attach, this flag makes the second lookup a no-op.
    if (!injected) {
      injected = true;
      InvoiceReceiptComponent component = (InvoiceReceiptComponent) generatedComponent();
      InvoiceReceiptActivity target = (InvoiceReceiptActivity) UnsafeCasts.unsafeCast(this);
      // No members to inject; only the component is checked.
      component.getClass();
    }
  }
}
