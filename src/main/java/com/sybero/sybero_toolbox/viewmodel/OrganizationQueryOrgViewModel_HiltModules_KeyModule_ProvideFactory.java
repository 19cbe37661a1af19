/*
 * Supplies the string from OrganizationQueryOrgViewModel_HiltModules.KeyModule.provide as a Dagger
 * String factory. It is stateless, so one shared instance serves all callers.
 */
package com.sybero.sybero_toolbox.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationQueryOrgViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Each call goes back through provide, so nothing is cached.
    return provide();
  }

  public static OrganizationQueryOrgViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is created when InstanceHolder is first loaded, which happens on the first call
    // to create.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The call fails with an exception if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(OrganizationQueryOrgViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrganizationQueryOrgViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizationQueryOrgViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
