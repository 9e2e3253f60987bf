/*
 * Dagger factory for GalleryViewModel_AssistedFactory. The instance method get and the static
 * newInstance both keep the two providers unresolved and pass them on in the same order, app then
 * photoRepository. As a result, the Application and PhotoRepository are fetched only inside
 * GalleryViewModel_AssistedFactory.create.
 */
package dev.calsator.photok.ui.gallery;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.model.repositories.PhotoRepository;

import javax.inject.Provider;

public final class GalleryViewModel_AssistedFactory_Factory implements Factory<GalleryViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  public GalleryViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public GalleryViewModel_AssistedFactory get() {
    // Each call returns a fresh assisted factory built from the same two stored providers.
    return newInstance(appProvider, photoRepositoryProvider);
  }

  public static GalleryViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new GalleryViewModel_AssistedFactory_Factory(appProvider, photoRepositoryProvider);
  }

  /**
   * Static route for callers that already hold both providers; it skips this factory object.
   */
  public static GalleryViewModel_AssistedFactory newInstance(Provider<Application> app,
      Provider<PhotoRepository> photoRepository) {
    return new GalleryViewModel_AssistedFactory(app, photoRepository);
  }
}
