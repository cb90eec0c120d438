/*
 * Base class that connects a data-binding fragment to Hilt and fills its dependencies. Both attach
 * overloads wrap the host context once and call injectFragment. On its first run, injectFragment
 * sets invoiceDao from a provider held by the singleton component and invoiceOcrService from the
 * fragment component. getContext, the inflater and the view model factory are routed through Hilt
 * the same way.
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
import unnamed.InvoiceDao;
import unnamed.InvoiceDetailComponentImpl;
import unnamed.InvoiceDetailFragmentComponent;

public abstract class Hilt_InvoiceDetailFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes injectFragment assign the fields once, even when both attach overloads call it.
   */
  public boolean injected = false;

  // Ensures ContextWrapper is only created once.
  public ContextWrapper contextWrapper;

  // Used to check if the context fix should be disabled.
  public boolean disableGetContextFix;

  /**
   * Double-checked locking; the inner check stops two first callers from building separate
   * managers.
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
   * The wrapper and flag come from the first host context seen; later calls keep them.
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
    // Returns null before the first attach, and after detach unless disableGetContextFix is true.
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
    injectFragment();
  }

  /**
   * Runs from the attach hooks, so code that runs before attach cannot rely on these two fields
   * being set here.
   */
  public final void injectFragment() {
    if (!injected) {
      injected = true;
      InvoiceDetailFragmentComponent component = (InvoiceDetailFragmentComponent) generatedComponent();
      InvoiceDetailFragment fragment = (InvoiceDetailFragment) UnsafeCasts.unsafeCast(this);
      // Throws ClassCastException unless the component is the concrete InvoiceDetailComponentImpl,
      // whose singletonComponent and createDependency are read below.
      InvoiceDetailComponentImpl componentImpl = (InvoiceDetailComponentImpl) component;
      // The DAO comes through the singleton component's provider; the OCR service is built by the
      // fragment component.
      fragment.invoiceDao = (InvoiceDao) componentImpl.singletonComponent.invoiceDaoProvider.get();
      fragment.invoiceOcrService = componentImpl.createDependency();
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
    // Throws IllegalStateException when a wrapper from an earlier attach belongs to another
    // activity; a first attach always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
