/*
 * Builds OrganizationQueryOrgViewModel instances for Dagger from an Application provider and an
 * EnterpriseService provider. create wraps the two providers in a new factory. get reads the app
 * provider and then the service provider, and gives both values to newInstance, which calls the
 * view model's constructor directly.
 */
package com.sybero.sybero_toolbox.viewmodel;

import android.app.Application;

import com.sybero.sybero_toolbox.api.EnterpriseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationQueryOrgViewModel_Factory implements Factory<OrganizationQueryOrgViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<EnterpriseService> serviceProvider;

  public OrganizationQueryOrgViewModel_Factory(Provider<Application> appProvider,
      Provider<EnterpriseService> serviceProvider) {
    this.appProvider = appProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrganizationQueryOrgViewModel get() {
    // Every call returns a new view model, and whether its arguments are shared depends on the
    // providers.
    return newInstance(appProvider.get(), serviceProvider.get());
  }

  public static OrganizationQueryOrgViewModel_Factory create(Provider<Application> appProvider,
      Provider<EnterpriseService> serviceProvider) {
    return new OrganizationQueryOrgViewModel_Factory(appProvider, serviceProvider);
  }

  /**
   * This method is static and needs no providers, so code that already holds both values can use
   * it.
   */
  public static OrganizationQueryOrgViewModel newInstance(Application app,
      EnterpriseService service) {
    return new OrganizationQueryOrgViewModel(app, service);
  }
}
