/*
 * Supplies a CoroutineContext to Dagger by calling the stored DatabaseModule on every get, with no
 * provider inputs. A null from the module throws in checkNotNullFromProvides, and nothing is kept
 * between calls.
 */
package com.sybero.pbd_common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class DatabaseModule_ProvideCoroutineDispatcherFactory implements Factory<CoroutineContext> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideCoroutineDispatcherFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideCoroutineDispatcher(module);
  }

  public static DatabaseModule_ProvideCoroutineDispatcherFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideCoroutineDispatcherFactory(module);
  }

  public static CoroutineContext provideCoroutineDispatcher(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineDispatcher());
  }
}
