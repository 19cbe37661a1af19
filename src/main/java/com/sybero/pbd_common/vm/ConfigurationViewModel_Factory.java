/*
 * Dagger factory that builds ConfigurationViewModel: create stores the two providers, and each
 * get() asks both for a current Application and ConfigurationRepository and passes them to
 * newInstance, so every call yields a new view model. newInstance can also be called directly with
 * ready values, bypassing the providers.
 */
package com.sybero.pbd_common.vm;

import android.app.Application;

import com.sybero.pbd_common.db.repository.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationViewModel_Factory implements Factory<ConfigurationViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ConfigurationRepository> repositoryProvider;

  public ConfigurationViewModel_Factory(Provider<Application> appProvider,
      Provider<ConfigurationRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfigurationViewModel get() {
    // A fresh view model per call; any sharing of the application or repository depends on the
    // providers, not on this factory.
    return newInstance(appProvider.get(), repositoryProvider.get());
  }

  public static ConfigurationViewModel_Factory create(Provider<Application> appProvider,
      Provider<ConfigurationRepository> repositoryProvider) {
    return new ConfigurationViewModel_Factory(appProvider, repositoryProvider);
  }

  public static ConfigurationViewModel newInstance(Application app,
      ConfigurationRepository repository) {
    return new ConfigurationViewModel(app, repository);
  }
}
