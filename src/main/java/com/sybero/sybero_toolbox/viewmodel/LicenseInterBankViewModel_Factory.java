/*
 * Builds LicenseInterBankViewModel objects for Dagger: get() pulls an Application and an
 * EnterpriseService from the providers given at construction and passes them, in that order, to
 * the constructor. newInstance builds one from dependencies already in hand, and create only wraps
 * the constructor.
 */
package com.sybero.sybero_toolbox.viewmodel;

import android.app.Application;

import com.sybero.sybero_toolbox.api.EnterpriseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseInterBankViewModel_Factory implements Factory<LicenseInterBankViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<EnterpriseService> serviceProvider;

  public LicenseInterBankViewModel_Factory(Provider<Application> appProvider,
      Provider<EnterpriseService> serviceProvider) {
    this.appProvider = appProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LicenseInterBankViewModel get() {
    // A new view model is built on every call; nothing is cached.
    return newInstance(appProvider.get(), serviceProvider.get());
  }

  public static LicenseInterBankViewModel_Factory create(Provider<Application> appProvider,
      Provider<EnterpriseService> serviceProvider) {
    return new LicenseInterBankViewModel_Factory(appProvider, serviceProvider);
  }

  public static LicenseInterBankViewModel newInstance(Application app, EnterpriseService service) {
    return new LicenseInterBankViewModel(app, service);
  }
}
