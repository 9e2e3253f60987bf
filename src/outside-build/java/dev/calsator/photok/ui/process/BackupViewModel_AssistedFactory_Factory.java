/*
 * Dagger factory that makes BackupViewModel_AssistedFactory instances. The three providers stored
 * at construction are passed through untouched by get, and the static newInstance does the same
 * for callers holding their own providers. As a result, the Application, PhotoRepository and
 * Config are resolved only when the assisted factory builds a ViewModel.
 */
package dev.calsator.photok.ui.process;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class BackupViewModel_AssistedFactory_Factory implements Factory<BackupViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<Config> configProvider;

  public BackupViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider, Provider<Config> configProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BackupViewModel_AssistedFactory get() {
    // Creates a new assisted factory on each call; all of them share these same three providers.
    return newInstance(appProvider, photoRepositoryProvider, configProvider);
  }

  /**
   * Static construction keeps the app, repository, config order used throughout this class.
   */
  public static BackupViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider, Provider<Config> configProvider) {
    return new BackupViewModel_AssistedFactory_Factory(appProvider, photoRepositoryProvider, configProvider);
  }

  public static BackupViewModel_AssistedFactory newInstance(Provider<Application> app,
      Provider<PhotoRepository> photoRepository, Provider<Config> config) {
    return new BackupViewModel_AssistedFactory(app, photoRepository, config);
  }
}
