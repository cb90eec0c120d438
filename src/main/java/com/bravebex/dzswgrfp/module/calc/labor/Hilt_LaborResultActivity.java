/*
 * Gives LaborResultActivity a Hilt component, a SavedStateHandleHolder and Hilt's default view
 * model factory. The constructor registers a context listener. onCreate takes the holder from the
 * component manager and sets its extras when it is invalid, and onDestroy clears it.
 * generatedComponent and componentManager both build the manager on first use, so whichever is
 * called first creates it.
 */
package com.bravebex.dzswgrfp.module.calc.labor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ActivityInjectionListener;

/**
 * Base for LaborResultActivity. It keeps one lazily built component manager for each activity
 * instance.
 */
public abstract class Hilt_LaborResultActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   /**
    * Stays null until componentManager() first runs, so read it through that method.
    */
   public volatile ActivityComponentManager componentManagerInstance;
   public final Object componentLock = new Object();
   /**
    * Set in onCreate and cleared in onDestroy. It remains null when the Application holds no
    * component.
    */
   public SavedStateHandleHolder savedStateHandleHolder;
   public boolean injected = false;

   /**
    * The listener is registered in the constructor, before any context exists, so it can run as
    * soon as the activity's context becomes available.
    */
   public Hilt_LaborResultActivity() {
      addOnContextAvailableListener(new ActivityInjectionListener(this, 6));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The volatile field plus the lock make sure only one ActivityComponentManager is ever
      // created, even when two threads race here.
      if (this.componentManagerInstance == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManagerInstance;
   }

   /**
    * Not final, so a subclass override has to call super or the holder is never set up.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      // super.onCreate runs first, so the listener registered in the constructor has already fired
      // before the holder is fetched.
      super.onCreate(savedInstanceState);
      // This is skipped when the Application is not a GeneratedComponentManager, which leaves
      // savedStateHandleHolder null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         // This call may be the one that creates the component manager.
         SavedStateHandleHolder savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = savedStateHandleHolder;
         // Extras are set only when the holder reports itself invalid, so a valid holder keeps its
         // current extras.
         if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final void onDestroy() {
      // The clear comes after super.onDestroy, so the holder lasts through the superclass's whole
      // destroy.
      super.onDestroy();
      SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
      // The holder is null when onCreate skipped its setup, so the clear is guarded.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }

   }

   /**
    * Final, so subclasses always get this factory.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // ViewModels for this activity go through DefaultViewModelFactories, with super's factory
      // passed in.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
