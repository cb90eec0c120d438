/*
 * Hilt base for InvoiceRecognitionResultActivity, a BaseBindingFragment. On attach it wraps the
 * host context once, and then inject fills the subclass's invoiceDao and ocrRepository from the
 * component. The component is reached through componentManager, which is created lazily, and the
 * wrapper backs getContext and onGetLayoutInflater. Both onAttach overloads share the same
 * wrap-then-inject order.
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
import unnamed.InvoiceRecognitionResultComponent;

public abstract class Hilt_InvoiceRecognitionResultActivity<T extends ViewDataBinding>
    extends BaseBindingFragment<T>
    implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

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
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Runs only on the first attach. Before that, both fields on the subclass are null, so subclass
   * code must not read them earlier, for example in a constructor.
   */
  public final void inject() {
    if (!injected) {
      injected = true;
      InvoiceRecognitionResultComponent component = (InvoiceRecognitionResultComponent) generatedComponent();
      InvoiceRecognitionResultActivity target = (InvoiceRecognitionResultActivity) UnsafeCasts.unsafeCast(this);
      // The component must actually be an InvoiceDetailComponentImpl; that cast is what exposes
      // the singleton provider and resultHelper.
      InvoiceDetailComponentImpl componentImpl = (InvoiceDetailComponentImpl) component;
      // The DAO comes from the singleton-level provider, while ocrRepository is built by this
      // component's resultHelper.
      target.invoiceDao = (InvoiceDao) componentImpl.singletonComponent.invoiceDaoProvider.get();
      target.ocrRepository = componentImpl.resultHelper();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix is disabled; disableGetContextFix is only set
    // once the wrapper exists.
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
    // Either overload may run first; inject's flag keeps the fields from being assigned twice.
    ensureContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater afresh so views inflated by the fragment see the
    // component-backed context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails when an existing wrapper belongs to a different activity than the one now attaching.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
