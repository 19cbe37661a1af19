/*
 * Dagger factory for the KeyModule key string, shared as one instance that the holder class
 * creates on the first create() call; get() and provide() both return the module's string after a
 * non-null check that fails if the module returns null.
 */
package com.sybero.pbd_common.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfigurationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfigurationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfigurationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfigurationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
