/*
 * Exposes KeyModule's constant view-model name as a Dagger Factory<String>; the stateless factory
 * is shared through a holder singleton created on first use, and each get() re-reads the name
 * through a null check.
 */
package com.sybero.sybero_toolbox.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LicenseInterBankViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LicenseInterBankViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LicenseInterBankViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LicenseInterBankViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LicenseInterBankViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
