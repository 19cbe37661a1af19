/*
 * Supplies the string from OrganizationQueryLicenseViewModel_HiltModules.KeyModule.provide as a
 * Dagger String factory. It holds no state, so a single shared instance is reused for every
 * request.
 */
package com.sybero.sybero_toolbox.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationQueryLicenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // The value is rebuilt through provide on each call and is not stored.
    return provide();
  }

  public static OrganizationQueryLicenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom delays construction until create is first called, and the JVM makes that
    // construction thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The not-null check throws instead of letting a null key reach the key set.
    return Preconditions.checkNotNullFromProvides(OrganizationQueryLicenseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrganizationQueryLicenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizationQueryLicenseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
