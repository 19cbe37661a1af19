/*
 * Gives EnterpriseQueryActivity its dependency injection. The constructor registers a listener
 * that injects the activity as soon as its context becomes available. Injection goes through a
 * lazily created ActivityComponentManager, whose component is cast to the activity's injector. The
 * same manager backs generatedComponent(). The default ViewModel factory is wrapped so view models
 * obtained from this activity can receive injected dependencies.
 */
package com.sybero.sybero_toolbox.ui.enterprise;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sybero.sybero_toolbox.viewmodel.EnterpriseQueryViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EnterpriseQueryActivity extends BaseActivity<EnterpriseQueryViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Created at most once by componentManager(). It is volatile so a thread that reads it as
   * non-null also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector is called, so any later inject() call is a no-op.
   */
  private boolean injected = false;

  Hilt_EnterpriseQueryActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity fires context-available listeners during its onCreate, so injected members
    // are ready before subclass code that follows super.onCreate.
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
      ((EnterpriseQueryActivity_GeneratedInjector) this.generatedComponent()).injectEnterpriseQueryActivity(UnsafeCasts.<EnterpriseQueryActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
