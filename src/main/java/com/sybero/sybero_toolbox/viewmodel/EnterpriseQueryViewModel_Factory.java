/*
 * Builds EnterpriseQueryViewModel objects for Dagger from a single Application provider; get()
 * resolves the Application each time and constructs a new view model, while newInstance does the
 * same from an Application already in hand.
 */
package com.sybero.sybero_toolbox.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseQueryViewModel_Factory implements Factory<EnterpriseQueryViewModel> {
  private final Provider<Application> appProvider;

  public EnterpriseQueryViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public EnterpriseQueryViewModel get() {
    return newInstance(appProvider.get());
  }

  public static EnterpriseQueryViewModel_Factory create(Provider<Application> appProvider) {
    return new EnterpriseQueryViewModel_Factory(appProvider);
  }

  public static EnterpriseQueryViewModel newInstance(Application app) {
    return new EnterpriseQueryViewModel(app);
  }
}
