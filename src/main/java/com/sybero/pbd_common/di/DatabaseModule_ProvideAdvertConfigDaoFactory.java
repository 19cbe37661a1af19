/*
 * Supplies AdvertConfigDao to Dagger by pairing a DatabaseModule with a CommonAppDatabase
 * provider. Each get call first obtains the database from the provider, then lets the module take
 * the DAO from it; a null DAO throws in checkNotNullFromProvides instead of being injected.
 * Nothing is cached here, so how long a DAO lives is decided by the surrounding scope.
 */
package com.sybero.pbd_common.di;

import com.sybero.pbd_common.db.CommonAppDatabase;
import com.sybero.pbd_common.db.dao.AdvertConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAdvertConfigDaoFactory implements Factory<AdvertConfigDao> {
  private final DatabaseModule module;

  private final Provider<CommonAppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideAdvertConfigDaoFactory(DatabaseModule module, Provider<CommonAppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AdvertConfigDao get() {
    return provideAdvertConfigDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideAdvertConfigDaoFactory create(DatabaseModule module, Provider<CommonAppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideAdvertConfigDaoFactory(module, appDatabaseProvider);
  }

  public static AdvertConfigDao provideAdvertConfigDao(DatabaseModule instance, CommonAppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertConfigDao(appDatabase));
  }
}
