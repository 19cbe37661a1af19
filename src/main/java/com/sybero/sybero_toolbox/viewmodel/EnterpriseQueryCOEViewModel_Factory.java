/*
 * Builds EnterpriseQueryCOEViewModel objects for Dagger: get() pulls an Application and an
 * EnterpriseService from the two providers given at construction and passes them, in that order,
 * to the constructor. newInstance builds one from dependencies already in hand, and create only
 * wraps the constructor.
 */
package com.sybero.sybero_toolbox.viewmodel;

import android.app.Application;

import com.sybero.sybero_toolbox.api.EnterpriseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseQueryCOEViewModel_Factory implements Factory<EnterpriseQueryCOEViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<EnterpriseService> serviceProvider;

  public EnterpriseQueryCOEViewModel_Factory(Provider<Application> appProvider,
      Provider<EnterpriseService> serviceProvider) {
    this.appProvider = appProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EnterpriseQueryCOEViewModel get() {
    // A new view model is built on every call; nothing is cached.
    return newInstance(appProvider.get(), serviceProvider.get());
  }

  public static EnterpriseQueryCOEViewModel_Factory create(Provider<Application> appProvider,
      Provider<EnterpriseService> serviceProvider) {
    return new EnterpriseQueryCOEViewModel_Factory(appProvider, serviceProvider);
  }

  public static EnterpriseQueryCOEViewModel newInstance(Application app, EnterpriseService service) {
    return new EnterpriseQueryCOEViewModel(app, service);
  }
}
