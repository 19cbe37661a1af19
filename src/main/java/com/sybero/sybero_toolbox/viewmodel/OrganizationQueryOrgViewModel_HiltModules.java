/*
 * Registers OrganizationQueryOrgViewModel with Hilt's view model lookup. BindsModule enters the
 * view model into a map keyed by its fully qualified class name, and KeyModule contributes the
 * same name to a key set. The two string literals must stay identical.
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

public final class OrganizationQueryOrgViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, because the class only groups the two modules.
   */
  private OrganizationQueryOrgViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybero.sybero_toolbox.viewmodel.OrganizationQueryOrgViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrganizationQueryOrgViewModel viewmodel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybero.sybero_toolbox.viewmodel.OrganizationQueryOrgViewModel";
    }
  }
}
