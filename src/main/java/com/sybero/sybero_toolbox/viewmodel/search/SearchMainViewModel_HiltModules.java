/*
 * Registers SearchMainViewModel with Hilt's view model lookup. BindsModule places the view model
 * in a map under its fully qualified class name, and KeyModule adds the same name to a key set.
 * Both literals include the search subpackage and must stay equal.
 */
package com.sybero.sybero_toolbox.viewmodel.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchMainViewModel_HiltModules {
  /**
   * The outer class is never instantiated, because it only groups the two modules.
   */
  private SearchMainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybero.sybero_toolbox.viewmodel.search.SearchMainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchMainViewModel viewmodel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybero.sybero_toolbox.viewmodel.search.SearchMainViewModel";
    }
  }
}
