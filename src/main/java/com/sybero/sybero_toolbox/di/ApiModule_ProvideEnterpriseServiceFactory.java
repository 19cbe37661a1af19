/*
 * Supplies EnterpriseService objects to Dagger by calling the ApiModule singleton; the factory
 * holds no state, so one shared instance created on first use serves every caller.
 */
package com.sybero.sybero_toolbox.di;

import com.sybero.sybero_toolbox.api.EnterpriseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideEnterpriseServiceFactory implements Factory<EnterpriseService> {
  @Override
  public EnterpriseService get() {
    return provideEnterpriseService();
  }

  public static ApiModule_ProvideEnterpriseServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterpriseService provideEnterpriseService() {
    // Each call asks the module again, and a null result makes checkNotNullFromProvides throw
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideEnterpriseService());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideEnterpriseServiceFactory INSTANCE = new ApiModule_ProvideEnterpriseServiceFactory();
  }
}
