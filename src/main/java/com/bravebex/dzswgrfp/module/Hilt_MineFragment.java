/*
 * Hilt base for MineFragment on top of BindingFragment. A FragmentComponentManager is created on
 * first use, and the host context is wrapped so the component can be found from it. The fragment
 * component is looked up once, at the first attach. The wrapper can only be built once a host
 * context exists, so attach comes first. getContext then returns the wrapper, inflaters get a
 * fragment-bound context, and the view model factory is wrapped by Hilt.
 */
package com.bravebex.dzswgrfp.module;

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

import unnamed.BindingFragment;
import unnamed.MineFragmentInjector;

public abstract class Hilt_MineFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * volatile plus the separate lock object lets componentManager read without locking after
     * creation while the locked re-check makes sure only one manager is ever built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before the lookup, so whichever onAttach overload runs first does the lookup and the
     * other skips it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Only the first call builds the wrapper and reads the flag; later calls keep both, so
            // a changed host context is not picked up here.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Until initContextWrapper has run, contextFixDisabled is false and a fragment without a
        // host gets null. After the flag reads true, the stored wrapper is still handed out when
        // the host context is gone.
        if (super.getContext() == null && !contextFixDisabled) {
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
            // Nothing is injected; only the component and fragment types are checked.
            MineFragmentInjector injector = (MineFragmentInjector) generatedComponent();
            MineFragment fragment = UnsafeCasts.<MineFragment>unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // With no wrapper yet the check passes. Otherwise the activity found inside the wrapper
        // must be the one now attaching, or the check fails with the message below.
        Preconditions.checkState(wrappedActivity == null ||
                        FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            MineFragmentInjector injector = (MineFragmentInjector) generatedComponent();
            MineFragment fragment = UnsafeCasts.<MineFragment>unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a wrapper bound to this fragment, so views it inflates can
        // look up the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as the delegate for view models outside Hilt.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
