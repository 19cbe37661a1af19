/*
 * Supplies the MenuSearchDao binding: each get() first resolves an AppDatabase from its provider,
 * then hands it to DatabaseModule.provideHistoryDao and returns the result after a null check. The
 * module and the database provider are fixed at construction, and no DAO is cached here.
 */
package com.sybero.sybero_toolbox.di;

import com.sybero.sybero_toolbox.data.AppDatabase;
import com.sybero.sybero_toolbox.data.dao.MenuSearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideHistoryDaoFactory implements Factory<MenuSearchDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideHistoryDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MenuSearchDao get() {
    // The database is fetched on every call, so whether callers share one database depends on how
    // that provider is scoped.
    return provideHistoryDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideHistoryDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideHistoryDaoFactory(module, appDatabaseProvider);
  }

  public static MenuSearchDao provideHistoryDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryDao(appDatabase));
  }
}
