/*
 * Builds OrganizationQueryViewModel instances for Dagger from a single Application provider.
 * create stores the provider, get reads it once per call and passes the value to newInstance, and
 * newInstance calls the constructor.
 */
package com.sybero.sybero_toolbox.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationQueryViewModel_Factory implements Factory<OrganizationQueryViewModel> {
  private final Provider<Application> appProvider;

  public OrganizationQueryViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public OrganizationQueryViewModel get() {
    // A new view model is built each time, and only the Application may be shared through the
    // provider.
    return newInstance(appProvider.get());
  }

  public static OrganizationQueryViewModel_Factory create(Provider<Application> appProvider) {
    return new OrganizationQueryViewModel_Factory(appProvider);
  }

  /**
   * This static method can be called with a concrete Application, with no provider involved.
   */
  public static OrganizationQueryViewModel newInstance(Application app) {
    return new OrganizationQueryViewModel(app);
  }
}
