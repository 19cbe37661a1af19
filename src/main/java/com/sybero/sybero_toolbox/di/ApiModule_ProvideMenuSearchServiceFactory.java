/*
 * Supplies MenuSearchService objects to Dagger by calling the ApiModule singleton; the factory
 * holds no state, so one shared instance created on first use serves every caller.
 */
package com.sybero.sybero_toolbox.di;

import com.sybero.sybero_toolbox.api.MenuSearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideMenuSearchServiceFactory implements Factory<MenuSearchService> {
  @Override
  public MenuSearchService get() {
    return provideMenuSearchService();
  }

  public static ApiModule_ProvideMenuSearchServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuSearchService provideMenuSearchService() {
    // Each call asks the module again, and a null result makes checkNotNullFromProvides throw
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMenuSearchService());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideMenuSearchServiceFactory INSTANCE = new ApiModule_ProvideMenuSearchServiceFactory();
  }
}
