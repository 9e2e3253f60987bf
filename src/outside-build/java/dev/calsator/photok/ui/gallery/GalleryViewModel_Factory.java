/*
 * Creates GalleryViewModel objects from Application, PhotoRepository and Config providers. The
 * constructor only stores the providers; get resolves all three each time it is called and
 * forwards them to newInstance, which callers that already hold the values can use directly.
 */
package dev.calsator.photok.ui.gallery;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<Config> configProvider;

  public GalleryViewModel_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider, Provider<Config> configProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Providers are resolved in constructor parameter order, so a change to GalleryViewModel's
    // constructor must be mirrored here and in newInstance.
    return newInstance(appProvider.get(), photoRepositoryProvider.get(), configProvider.get());
  }

  public static GalleryViewModel_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider, Provider<Config> configProvider) {
    return new GalleryViewModel_Factory(appProvider, photoRepositoryProvider, configProvider);
  }

  public static GalleryViewModel newInstance(Application app, PhotoRepository photoRepository,
      Config config) {
    return new GalleryViewModel(app, photoRepository, config);
  }
}
