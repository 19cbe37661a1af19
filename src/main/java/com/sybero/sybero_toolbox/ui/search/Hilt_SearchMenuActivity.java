/*
 * Base activity for SearchMenuActivity that fills its injected members through Hilt and supplies a
 * Hilt-aware ViewModel factory. The constructor registers a context-available listener, so
 * inject() runs once the activity has a context and before subclass code relies on injected
 * fields. inject() gets the activity component from componentManager(), which creates the manager
 * lazily on first use and reuses it for generatedComponent() and every later call. The injected
 * flag turns any second inject() call into a no-op.
 */
package com.sybero.sybero_toolbox.ui.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sybero.sybero_toolbox.databinding.SearchMenuActivityBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchMenuActivity extends BaseActivity<SearchMenuActivityBinding> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager that
   * another thread wrote.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Dedicated lock object used only to guard creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so later calls to inject() do nothing.
   */
  private boolean injected = false;

  Hilt_SearchMenuActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Overridable factory for the manager; componentManager() calls it at most once per activity
   * instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchMenuActivity_GeneratedInjector) this.generatedComponent()).injectSearchMenuActivity(UnsafeCasts.<SearchMenuActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory so ViewModels with injected constructors are built
    // through Hilt, while other ViewModels still come from the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
