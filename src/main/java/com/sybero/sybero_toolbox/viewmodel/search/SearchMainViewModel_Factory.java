/*
 * Builds SearchMainViewModel instances for Dagger from three providers: the Application, a
 * MenuSearchService and a MenuSearchDao. create only stores the providers. Each get reads them in
 * that order and passes the three values to newInstance, which calls the constructor. No state is
 * shared between calls beyond the providers themselves.
 */
package com.sybero.sybero_toolbox.viewmodel.search;

import android.app.Application;

import com.sybero.sybero_toolbox.api.MenuSearchService;
import com.sybero.sybero_toolbox.data.dao.MenuSearchDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMainViewModel_Factory implements Factory<SearchMainViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MenuSearchService> menuServiceProvider;

  /**
   * The field is named historyDaoProvider, but its type is MenuSearchDao; its value is the third
   * constructor argument.
   */
  private final Provider<MenuSearchDao> historyDaoProvider;

  public SearchMainViewModel_Factory(Provider<Application> appProvider,
      Provider<MenuSearchService> menuServiceProvider, Provider<MenuSearchDao> historyDaoProvider) {
    this.appProvider = appProvider;
    this.menuServiceProvider = menuServiceProvider;
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public SearchMainViewModel get() {
    // Each call asks all three providers for a value and returns a new view model. The argument
    // order must match newInstance: application, service, then dao.
    return newInstance(appProvider.get(), menuServiceProvider.get(), historyDaoProvider.get());
  }

  public static SearchMainViewModel_Factory create(Provider<Application> appProvider,
      Provider<MenuSearchService> menuServiceProvider, Provider<MenuSearchDao> historyDaoProvider) {
    return new SearchMainViewModel_Factory(appProvider, menuServiceProvider, historyDaoProvider);
  }

  /**
   * This static method lets code that already holds all three values build the view model without
   * using providers.
   */
  public static SearchMainViewModel newInstance(Application app, MenuSearchService menuService,
      MenuSearchDao historyDao) {
    return new SearchMainViewModel(app, menuService, historyDao);
  }
}
