/*
 * Supplies the application-wide dependency component and injects the App instance from it. The
 * component manager builds AppComponent from the supplier lazily, on the first generatedComponent
 * call, and keeps that one instance. onCreate injects first and only then runs BaseApp's onCreate,
 * so code there already sees injected fields.
 */
package com.bravebex.dzswgrfp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AppComponent;
import unnamed.AppInjector;
import unnamed.BaseApp;
import unnamed.ContextHolderFactory;

/**
 * Hilt's base for App: owns the singleton component and injects the application before its
 * onCreate runs.
 */
public abstract class Hilt_App extends BaseApp implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject so that repeated calls inject only once.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new AppComponent(new ApplicationContextModule(Hilt_App.this), new ContextHolderFactory(1));
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Runs before super.onCreate so injection is complete by the time BaseApp's onCreate starts.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }
}
