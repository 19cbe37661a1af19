package com.sybero.sybero_toolbox.viewmodel;

import android.app.Application;

import com.sybero.sybero_toolbox.api.EnterpriseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseFinanceViewModel_Factory implements Factory<LicenseFinanceViewModel> {
  /**
   * Builds LicenseFinanceViewModel objects for Dagger: get() pulls an Application and an
   * EnterpriseService from the providers given at construction and passes them, in that order, to
   * the constructor. newInstance builds one from dependencies already in hand, and create only
   * wraps the constructor.
   */
  private final Provider<Application> appProvider;

  private final Provider<EnterpriseService> serviceProvider;

  public LicenseFinanceViewModel_Factory(Provider<Application> appProvider,
      Provider<EnterpriseService> serviceProvider) {
    this.appProvider = appProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LicenseFinanceViewModel get() {
    // A new view model is built on every call; nothing is cached.
    return newInstance(appProvider.get(), serviceProvider.get());
  }

  public static LicenseFinanceViewModel_Factory create(Provider<Application> appProvider,
      Provider<EnterpriseService> serviceProvider) {
    return new LicenseFinanceViewModel_Factory(appProvider, serviceProvider);
  }

  public static LicenseFinanceViewModel newInstance(Application app, EnterpriseService service) {
    return new LicenseFinanceViewModel(app, service);
  }
}
