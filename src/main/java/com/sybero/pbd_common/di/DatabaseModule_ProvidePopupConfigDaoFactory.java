/*
 * Supplies PopupConfigDao to Dagger from a DatabaseModule and a CommonAppDatabase provider. Every
 * get call resolves the database first and passes it to the module, which returns the DAO;
 * checkNotNullFromProvides throws on a null result. This factory keeps no DAO, so sharing across
 * calls rests on the scope that wraps it.
 */
package com.sybero.pbd_common.di;

import com.sybero.pbd_common.db.CommonAppDatabase;
import com.sybero.pbd_common.db.dao.PopupConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePopupConfigDaoFactory implements Factory<PopupConfigDao> {
  private final DatabaseModule module;

  private final Provider<CommonAppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidePopupConfigDaoFactory(DatabaseModule module, Provider<CommonAppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PopupConfigDao get() {
    return providePopupConfigDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePopupConfigDaoFactory create(DatabaseModule module, Provider<CommonAppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePopupConfigDaoFactory(module, appDatabaseProvider);
  }

  public static PopupConfigDao providePopupConfigDao(DatabaseModule instance, CommonAppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePopupConfigDao(appDatabase));
  }
}
