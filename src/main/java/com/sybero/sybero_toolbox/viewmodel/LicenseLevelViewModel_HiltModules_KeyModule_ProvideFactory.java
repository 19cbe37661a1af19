/*
 * Supplies the string from LicenseLevelViewModel_HiltModules.KeyModule.provide as a Dagger String
 * factory. It holds no state, so one shared instance serves every caller.
 */
package com.sybero.sybero_toolbox.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LicenseLevelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Each call runs provide again, so no value is cached here.
    return provide();
  }

  public static LicenseLevelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is built when InstanceHolder is first loaded, which happens on the first call
    // to create.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key is never
    // handed on.
    return Preconditions.checkNotNullFromProvides(LicenseLevelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LicenseLevelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LicenseLevelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
