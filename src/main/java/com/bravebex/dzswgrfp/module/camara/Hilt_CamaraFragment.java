/*
 * Routes CamaraFragment's context, layout inflater and default view model factory through a Hilt
 * fragment component that is built lazily. Attach first checks that a reattach targets the same
 * activity. ensureComponentContext then builds the wrapper around the host context once, and the
 * first onAttach to run casts the generated component to CamaraFragmentInjector. getContext serves
 * that wrapper, or null once detached unless the context fix is disabled. Only the component
 * manager is created under a lock; the other fields are plain and written during attach.
 */
package com.bravebex.dzswgrfp.module.camara;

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
import unnamed.CamaraFragmentInjector;

/**
 * Base for CamaraFragment. It wraps the host context and inflater so lookups go through this
 * fragment's component.
 */
public abstract class Hilt_CamaraFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {
   /**
    * Built by ensureComponentContext on the first getContext or onAttach and never replaced, so
    * onAttach(Activity) can compare a new activity against it.
    */
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManagerInstance;
   public final Object componentLock = new Object();
   /**
    * False until ensureComponentContext runs, so before the first wrapper exists getContext
    * returns null whenever the host context is null.
    */
   public boolean contextFixDisabled;
   /**
    * Flipped by the first onAttach overload to run and never reset here, so the component cast
    * happens at most once per instance.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // The first call creates the component manager through componentManager().
      return this.componentManager().generatedComponent();
   }

   /**
    * The wrapper is built once and later calls return early, so componentContext keeps the first
    * host context for the life of this object.
    */
   public final void ensureComponentContext() {
      if (this.componentContext == null) {
         // Uses super.getContext() because the overridden getContext calls this method and would
         // recurse.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag is read only together with the first wrapper, so it reflects the context seen
         // at that moment.
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // With the flag off, a detached fragment reports null instead of the old wrapper. With it
      // on, the cached wrapper is returned even after detach.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // Each call makes a new wrapper around the inflater, unlike getContext, which reuses the
      // cached one.
      LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning leaves the original inflater untouched, while views inflated here see the wrapped
      // context.
      return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      // A repeat attach is allowed only to the same activity. Any other activity fails here,
      // because the cached wrapper still points at the first one.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Runs after the activity check, so the first attach compares against null and passes.
      this.ensureComponentContext();
      // The flag makes the component lookup run once per instance, even though both onAttach
      // overloads may be called.
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected; the component is only cast and null-checked.
         CamaraFragmentInjector injector = (CamaraFragmentInjector) this.generatedComponent();
         CamaraFragment fragment = (CamaraFragment) UnsafeCasts.unsafeCast(this);
         injector.getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Same setup as the Activity overload, without the activity check.
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected; the component is only cast and null-checked.
         CamaraFragmentInjector injector = (CamaraFragmentInjector) this.generatedComponent();
         CamaraFragment fragment = (CamaraFragment) UnsafeCasts.unsafeCast(this);
         injector.getClass();
      }

   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked creation gives exactly one FragmentComponentManager per fragment instance.
      if (this.componentManagerInstance == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManagerInstance;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // ViewModels resolved through this fragment use DefaultViewModelFactories, with super's
      // factory passed in.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
