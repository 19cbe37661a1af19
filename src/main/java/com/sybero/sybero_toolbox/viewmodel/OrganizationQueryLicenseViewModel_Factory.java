/*
 * Builds OrganizationQueryLicenseViewModel instances for Dagger from two providers, one for the
 * Application and one for the EnterpriseService. create stores the providers in a new factory.
 * Each get asks the app provider first and the service provider second, then passes both values to
 * newInstance, which calls the constructor.
 */
package com.sybero.sybero_toolbox.viewmodel;

import android.app.Application;

import com.sybero.sybero_toolbox.api.EnterpriseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationQueryLicenseViewModel_Factory implements Factory<OrganizationQueryLicenseViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<EnterpriseService> serviceProvider;

  public OrganizationQueryLicenseViewModel_Factory(Provider<Application> appProvider,
      Provider<EnterpriseService> serviceProvider) {
    this.appProvider = appProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrganizationQueryLicenseViewModel get() {
    // A new view model is built on every call, while the providers decide whether the Application
    // and service are shared.
    return newInstance(appProvider.get(), serviceProvider.get());
  }

  public static OrganizationQueryLicenseViewModel_Factory create(
      Provider<Application> appProvider, Provider<EnterpriseService> serviceProvider) {
    return new OrganizationQueryLicenseViewModel_Factory(appProvider, serviceProvider);
  }

  /**
   * This method is static, so code that already holds both values can build the view model without
   * using providers.
   */
  public static OrganizationQueryLicenseViewModel newInstance(Application app,
      EnterpriseService service) {
    return new OrganizationQueryLicenseViewModel(app, service);
  }
}
