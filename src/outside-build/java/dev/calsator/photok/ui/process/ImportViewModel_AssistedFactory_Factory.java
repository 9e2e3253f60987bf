/*
 * Dagger factory for ImportViewModel_AssistedFactory. Both get and the static newInstance pass the
 * Application and PhotoRepository providers along unresolved, app first. Neither value is fetched
 * before ImportViewModel_AssistedFactory.create is called.
 */
package dev.calsator.photok.ui.process;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.model.repositories.PhotoRepository;

import javax.inject.Provider;

public final class ImportViewModel_AssistedFactory_Factory implements Factory<ImportViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  public ImportViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public ImportViewModel_AssistedFactory get() {
    // Each call makes a new assisted factory from the two providers held here.
    return newInstance(appProvider, photoRepositoryProvider);
  }

  /**
   * Static construction for callers that already have both providers.
   */
  public static ImportViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new ImportViewModel_AssistedFactory_Factory(appProvider, photoRepositoryProvider);
  }

  public static ImportViewModel_AssistedFactory newInstance(Provider<Application> app,
      Provider<PhotoRepository> photoRepository) {
    return new ImportViewModel_AssistedFactory(app, photoRepository);
  }
}
