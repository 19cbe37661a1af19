/*
 * Base application for MainApplication that builds the Hilt singleton component and injects the
 * application into it before the rest of start-up runs. The component manager gets the component
 * from the supplier, with this application as its context module. onCreate triggers injection
 * ahead of the parent class's own onCreate.
 */
package com.sybero.pbd.app;

import androidx.annotation.CallSuper;

import com.sybero.app_router.RootApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainApplication extends RootApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The application itself becomes the context module, so anything bound to the application
   * context in the component resolves to this instance.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMainApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MainApplication.this))
          .build();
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

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so the injected fields are filled before
    // RootApplication's start-up code runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag turns a second call into a no-op, so injection happens once per application
    // instance.
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // MainApplication extends Hilt_MainApplication
      ((MainApplication_GeneratedInjector) generatedComponent()).injectMainApplication(UnsafeCasts.<MainApplication>unsafeCast(this));
    }
  }
}
