/*
 * Builds a ConfigurationRepository for Dagger from two DAO providers: create keeps the providers,
 * and each get call asks both for a DAO and hands them to newInstance, which calls the repository
 * constructor. No repository is cached here, so whether repeated get calls share one is decided by
 * the providers and the component's scope.
 */
package com.sybero.pbd_common.db.repository;

import com.sybero.pbd_common.db.dao.PopupConfigDao;
import com.sybero.pbd_common.db.dao.WidgetConfigDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationRepository_Factory implements Factory<ConfigurationRepository> {
  private final Provider<PopupConfigDao> popupDaoProvider;

  private final Provider<WidgetConfigDao> widgetDaoProvider;

  public ConfigurationRepository_Factory(Provider<PopupConfigDao> popupDaoProvider,
      Provider<WidgetConfigDao> widgetDaoProvider) {
    this.popupDaoProvider = popupDaoProvider;
    this.widgetDaoProvider = widgetDaoProvider;
  }

  @Override
  public ConfigurationRepository get() {
    return newInstance(popupDaoProvider.get(), widgetDaoProvider.get());
  }

  public static ConfigurationRepository_Factory create(Provider<PopupConfigDao> popupDaoProvider,
      Provider<WidgetConfigDao> widgetDaoProvider) {
    return new ConfigurationRepository_Factory(popupDaoProvider, widgetDaoProvider);
  }

  public static ConfigurationRepository newInstance(PopupConfigDao popupDao,
      WidgetConfigDao widgetDao) {
    return new ConfigurationRepository(popupDao, widgetDao);
  }
}
