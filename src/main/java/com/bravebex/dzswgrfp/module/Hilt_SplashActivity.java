/*
 * Hilt base for SplashActivity, with no binding type parameter. The constructor registers a
 * context-available listener, and lazyActivityComponentManager builds the ActivityComponentManager
 * once; both componentManager and generatedComponent go through it. onCreate fetches a
 * SavedStateHandleHolder when the application is a Hilt component manager, and onDestroy clears
 * it.
 */
package com.bravebex.dzswgrfp.module;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.hftn.base.base.BaseSplashActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ActivityInjectionListener;

public abstract class Hilt_SplashActivity extends BaseSplashActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SplashActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this, 11));
    }

    @Override
    public final Object generatedComponent() {
        return lazyActivityComponentManager().generatedComponent();
    }

    /**
     * Typed accessor; componentManager() returns this same instance under the wider
     * GeneratedComponentManager type.
     */
    public final ActivityComponentManager lazyActivityComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        return lazyActivityComponentManager();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * Field initializers run before the constructor body, so the lock exists before any call to
     * lazyActivityComponentManager even though these fields are declared after the methods.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = lazyActivityComponentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // Extras are filled in only when the holder reports itself invalid; a valid holder
            // keeps its existing extras.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is still null here when the application is not a Hilt component manager,
        // since onCreate then never assigns it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
