/*
 * Base activity that connects a BaseActivity subclass to Hilt. A listener registered in the
 * constructor fires when the context becomes available, and the activity component manager is
 * created lazily behind a lock. onCreate and onDestroy manage the SavedStateHandleHolder used by
 * view models.
 */
package com.bravebex.dzswgrfp.module.invoice;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.hftn.base.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ActivityInjectionListener;

public abstract class Hilt_BatchInvoiceRecognitionActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Registered before onCreate so the listener can act as soon as the context is available.
   */
  public Hilt_BatchInvoiceRecognitionActivity() {
    addOnContextAvailableListener(new ActivityInjectionListener(this, 0));
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    return getActivityComponentManager();
  }

  /**
   * Double-checked locking over the volatile field. componentManager() and generatedComponent()
   * both come through here, so they share one manager.
   */
  public final ActivityComponentManager getActivityComponentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped when the Application is not a Hilt component holder; savedStateHandleHolder then
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default creation extras so a SavedStateHandle can be built
      // from them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate skipped the Hilt branch.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
