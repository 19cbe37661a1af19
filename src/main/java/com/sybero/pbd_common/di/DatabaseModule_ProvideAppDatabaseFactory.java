/*
 * Supplies CommonAppDatabase to Dagger: each get call fetches a Context from its provider and
 * passes it, with the stored DatabaseModule, to provideAppDatabase. No database is cached here, so
 * how many get opened depends on the scope around this factory.
 */
package com.sybero.pbd_common.di;

import android.content.Context;

import com.sybero.pbd_common.db.CommonAppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<CommonAppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonAppDatabase get() {
    return provideAppDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  /**
   * The context is the application context Hilt supplies.
   */
  public static CommonAppDatabase provideAppDatabase(DatabaseModule instance, Context context) {
    // A null database from the module throws here instead of reaching the place it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
