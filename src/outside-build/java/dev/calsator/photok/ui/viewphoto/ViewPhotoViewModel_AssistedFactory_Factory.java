/*
 * Holds the Application and PhotoRepository providers so the dependency graph can produce a
 * ViewPhotoViewModel_AssistedFactory. Both get() and the static newInstance reach the same
 * constructor and pass the providers along without resolving them.
 */
package dev.calsator.photok.ui.viewphoto;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.model.repositories.PhotoRepository;

import javax.inject.Provider;

public final class ViewPhotoViewModel_AssistedFactory_Factory implements Factory<ViewPhotoViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  public ViewPhotoViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  /**
   * Returns a fresh factory on every call; nothing is cached.
   */
  @Override
  public ViewPhotoViewModel_AssistedFactory get() {
    return newInstance(appProvider, photoRepositoryProvider);
  }

  /**
   * Static entry point that only stores the two providers.
   */
  public static ViewPhotoViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new ViewPhotoViewModel_AssistedFactory_Factory(appProvider, photoRepositoryProvider);
  }

  /**
   * Forwards the providers unchanged, leaving the assisted factory to resolve them inside create.
   */
  public static ViewPhotoViewModel_AssistedFactory newInstance(Provider<Application> app,
      Provider<PhotoRepository> photoRepository) {
    return new ViewPhotoViewModel_AssistedFactory(app, photoRepository);
  }
}
