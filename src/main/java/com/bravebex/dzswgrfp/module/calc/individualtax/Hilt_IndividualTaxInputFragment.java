/*
 * Routes IndividualTaxInputFragment's context, layout inflater and default view model factory
 * through one FragmentComponentManager, built on first use. On attach it wraps the host context
 * once, then looks up the component once and casts it to IndividualTaxInputFragmentInjector.
 * getContext hands back that wrapper. onAttach(Activity) refuses a later attach to a different
 * activity.
 */
package com.bravebex.dzswgrfp.module.calc.individualtax;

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
import unnamed.IndividualTaxInputFragmentInjector;

/**
 * Base for the fragment that sends its context, inflater and view model factory through a Hilt
 * fragment component.
 */
public abstract class Hilt_IndividualTaxInputFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager() first runs, so read it through that method.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Only ever set to true in this class, so every attach after the first skips the component
   * lookup.
   */
  public boolean injected = false;

  // Ensures ContextWrapper is only created once.
  public ContextWrapper contextWrapper;

  // Used to check if the context fix should be disabled.
  public boolean disableGetContextFix;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field lets the unlocked check see a fully built
    // manager, and the second check stops two threads from creating two.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Built from the context the fragment has at the first call, then kept; later attaches reuse
      // it.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read at the same moment as the wrapper is built, so the flag reflects the first attach's
      // context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Final, so subclasses cannot swap the factory. View models for this fragment are built with
    // whatever getFragmentFactory returns, with super's factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the manager is built on first use from here or from the
    // attach path.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When detached with the fix enabled, this returns null like a plain fragment. With the fix
    // disabled, it keeps returning the wrapper from the last attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Callers get the cached wrapper built for this fragment, not the raw host context.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both onAttach overloads may run for one attach, so the flag limits the component lookup to
    // the first.
    if (!injected) {
      injected = true;
      // A component of the wrong type throws ClassCastException here, at attach time.
      IndividualTaxInputFragmentInjector component = (IndividualTaxInputFragmentInjector) generatedComponent();
      IndividualTaxInputFragment fragment = (IndividualTaxInputFragment) UnsafeCasts.unsafeCast(this);
      // No members to inject; only the component is checked.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Unlike getContext, this wraps the inflater anew on each call instead of reusing
    // contextWrapper.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context that wraps the fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A null wrapper means this is the first attach. Reattaching to a different activity throws
    // IllegalStateException, because the cached wrapper still points at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after the check, so on a first attach the wrapper is built from this activity's
    // context.
    initContextWrapper();
    if (!injected) {
      injected = true;
      IndividualTaxInputFragmentInjector component = (IndividualTaxInputFragmentInjector) generatedComponent();
      IndividualTaxInputFragment fragment = (IndividualTaxInputFragment) UnsafeCasts.unsafeCast(this);
      // No members to inject; only the component is checked.
      component.getClass();
    }
  }
}
