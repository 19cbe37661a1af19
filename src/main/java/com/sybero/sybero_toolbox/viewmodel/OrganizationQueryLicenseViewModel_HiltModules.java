/*
 * Registers OrganizationQueryLicenseViewModel with Hilt's view model lookup. BindsModule puts the
 * view model into a map under its fully qualified class name, and KeyModule adds that same name to
 * a key set. Both strings are identical, so renaming the class means changing both.
 */
package com.sybero.sybero_toolbox.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrganizationQueryLicenseViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private OrganizationQueryLicenseViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybero.sybero_toolbox.viewmodel.OrganizationQueryLicenseViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrganizationQueryLicenseViewModel viewmodel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybero.sybero_toolbox.viewmodel.OrganizationQueryLicenseViewModel";
    }
  }
}
