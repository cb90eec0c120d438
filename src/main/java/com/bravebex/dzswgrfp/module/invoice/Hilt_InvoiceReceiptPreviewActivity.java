/*
 * Hilt setup for InvoiceReceiptPreviewActivity on top of BaseBindingFragment. componentManager
 * builds the FragmentComponentManager once. Each onAttach overload wraps the host context through
 * ensureContextWrapper and then, only the first time, fetches the InvoiceReceiptPreviewComponent.
 * getContext and onGetLayoutInflater both hand out component-backed contexts.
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
import unnamed.InvoiceReceiptPreviewComponent;

/**
 * Base for InvoiceReceiptPreviewActivity, extending BaseBindingFragment. It keeps the Hilt component and
 * the wrapper returned from getContext.
 */
public abstract class Hilt_InvoiceReceiptPreviewActivity<T extends ViewDataBinding>
    extends BaseBindingFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach; from then on it is the context getContext returns,
   * including after later attaches to the same activity.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  /**
   * Only ever flips to true, so the fragment is injected once for its lifetime rather than once
   * per attach.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check lets calls after creation skip the lock. The second check inside handles
    // a thread that lost the race.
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
      // The base context comes from the plain Fragment getter, not the overridden getContext,
      // which would call back into this method.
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
    // Example: after onDetach the base context is null, and with the fix on, callers get null
    // instead of a wrapper bound to the old host.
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
      InvoiceReceiptPreviewComponent component = (InvoiceReceiptPreviewComponent) generatedComponent();
      InvoiceReceiptPreviewActivity target = (InvoiceReceiptPreviewActivity) UnsafeCasts.unsafeCast(this);
      // No members to inject; only the component is checked.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is built around the inflater on every call, independent of componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails through Hilt's Preconditions when this instance was attached earlier to another
    // activity; a repeat attach to the same activity passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      InvoiceReceiptPreviewComponent component = (InvoiceReceiptPreviewComponent) generatedComponent();
      InvoiceReceiptPreviewActivity target = (InvoiceReceiptPreviewActivity) UnsafeCasts.unsafeCast(this);
      // No members to inject; only the component is checked.
      component.getClass();
    }
  }
}
