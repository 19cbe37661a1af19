/*
 * Prepares LicenseFinanceFragment for injection. It builds on BaseVMFragment with EmptyModel as
 * the model type and LicenseFinanceViewModel as the view model. On attach, the host context is
 * wrapped with this fragment once and the fragment is injected through the component of a
 * FragmentComponentManager that is created lazily under a lock. That wrapper is what getContext()
 * and the layout inflater use. The ViewModel factory is wrapped so view models can be injected.
 */
package com.sybero.sybero_toolbox.ui.organization;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.sybero.sybero_toolbox.databinding.FragmentLicenseInnerContentBinding;
import com.sybero.sybero_toolbox.viewmodel.LicenseFinanceViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LicenseFinanceFragment extends BaseVMFragment<EmptyModel, FragmentLicenseInnerContentBinding, LicenseFinanceViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and reused afterwards; the onAttach(Activity) check ties it to one
   * activity.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector runs, which makes repeated inject() calls no-ops.
   */
  private boolean injected = false;

  Hilt_LicenseFinanceFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // For activity hosts, this super call passes through onAttach(Activity), which injects first,
    // so the inject() below does nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the stored wrapper's activity differs from the one attaching
    // now.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // This reports null while detached, unless the flag disables the check; then the wrapper from
    // an earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views see a fragment-wrapped context, so they can obtain the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
      ((LicenseFinanceFragment_GeneratedInjector) this.generatedComponent()).injectLicenseFinanceFragment(UnsafeCasts.<LicenseFinanceFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
