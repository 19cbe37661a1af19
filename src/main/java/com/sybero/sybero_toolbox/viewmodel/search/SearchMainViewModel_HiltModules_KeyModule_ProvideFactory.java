/*
 * Supplies the string from SearchMainViewModel_HiltModules.KeyModule.provide as a Dagger String
 * factory. It holds no state, so one shared instance is returned to every caller.
 */
package com.sybero.sybero_toolbox.viewmodel.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Each call runs provide again, so the value is not stored.
    return provide();
  }

  public static SearchMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder builds the instance on first access, and that happens on the first call to
    // create.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The not-null check throws if the module returns null, so no null key is handed on.
    return Preconditions.checkNotNullFromProvides(SearchMainViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
