/*
 * Supplies the WidgetConfigDao to the dependency graph. get() pulls the CommonAppDatabase from its
 * provider at call time and passes it to the module's provideWidgetConfigDao, and the static
 * helper rejects a null result.
 */
package com.sybero.pbd_common.di;

import com.sybero.pbd_common.db.CommonAppDatabase;
import com.sybero.pbd_common.db.dao.WidgetConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideWidgetConfigDaoFactory implements Factory<WidgetConfigDao> {
  private final DatabaseModule module;

  private final Provider<CommonAppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideWidgetConfigDaoFactory(DatabaseModule module, Provider<CommonAppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WidgetConfigDao get() {
    // The database is requested from its provider on every get(), so whether callers share one
    // database depends on that provider.
    return provideWidgetConfigDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideWidgetConfigDaoFactory create(DatabaseModule module, Provider<CommonAppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideWidgetConfigDaoFactory(module, appDatabaseProvider);
  }

  public static WidgetConfigDao provideWidgetConfigDao(DatabaseModule instance, CommonAppDatabase appDatabase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null DAO never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetConfigDao(appDatabase));
  }
}
