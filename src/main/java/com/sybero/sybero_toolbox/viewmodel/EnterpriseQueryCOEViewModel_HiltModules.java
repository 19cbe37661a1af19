/*
 * Registers EnterpriseQueryCOEViewModel for Hilt's view-model lookup: BindsModule puts the
 * instance into a String-keyed ViewModel map under the class's fully qualified name, and KeyModule
 * adds that same name to the key set. Both strings are written out separately, so a change to one
 * must be mirrored in the other.
 */
package com.sybero.sybero_toolbox.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnterpriseQueryCOEViewModel_HiltModules {
  /**
   * The outer class only holds the nested modules; its private constructor blocks instances.
   */
  private EnterpriseQueryCOEViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybero.sybero_toolbox.viewmodel.EnterpriseQueryCOEViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EnterpriseQueryCOEViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybero.sybero_toolbox.viewmodel.EnterpriseQueryCOEViewModel";
    }
  }
}
