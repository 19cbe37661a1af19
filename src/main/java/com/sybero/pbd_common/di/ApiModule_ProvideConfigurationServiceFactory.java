/*
 * Supplies ConfigurationService to Dagger without any state: create returns one shared factory
 * from a holder class, and every get call asks the ApiModule singleton for the service. A null
 * from the module throws in checkNotNullFromProvides.
 */
package com.sybero.pbd_common.di;

import com.sybero.pbd_common.api.ConfigurationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideConfigurationServiceFactory implements Factory<ConfigurationService> {
  @Override
  public ConfigurationService get() {
    return provideConfigurationService();
  }

  public static ApiModule_ProvideConfigurationServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigurationService provideConfigurationService() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideConfigurationService());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideConfigurationServiceFactory INSTANCE = new ApiModule_ProvideConfigurationServiceFactory();
  }
}
