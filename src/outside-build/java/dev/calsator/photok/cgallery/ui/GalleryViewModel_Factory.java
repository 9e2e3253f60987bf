/*
 * Builds GalleryViewModel instances from five providers: photo repository, image loader, UI state
 * factory, config and resources. The factory holds only the providers. Each get call pulls a value
 * from every provider at that moment and hands them to newInstance, which calls the view model's
 * constructor. The static create wraps a set of providers, while newInstance builds a view model
 * straight from values the caller already has.
 */
package dev.calsator.photok.cgallery.ui;

import android.content.res.Resources;

import coil.ImageLoader;

import dagger.internal.Factory;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.settings.data.Config;

import javax.inject.Provider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<PhotoRepository> photoRepositoryProvider;

  /**
   * Supplies the image loader that reaches the view model as its encryptedImageLoader argument.
   */
  private final Provider<ImageLoader> encryptedImageLoaderProvider;

  private final Provider<GalleryUiStateFactory> galleryUiStateFactoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<Resources> resourcesProvider;

  public GalleryViewModel_Factory(Provider<PhotoRepository> photoRepositoryProvider,
      Provider<ImageLoader> encryptedImageLoaderProvider,
      Provider<GalleryUiStateFactory> galleryUiStateFactoryProvider, Provider<Config> configProvider,
      Provider<Resources> resourcesProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.encryptedImageLoaderProvider = encryptedImageLoaderProvider;
    this.galleryUiStateFactoryProvider = galleryUiStateFactoryProvider;
    this.configProvider = configProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GalleryViewModel get() {
    // The arguments follow the constructor's parameter order, so a change to that order needs the
    // same change here. Each call makes a new view model.
    return newInstance(photoRepositoryProvider.get(), encryptedImageLoaderProvider.get(), galleryUiStateFactoryProvider.get(), configProvider.get(), resourcesProvider.get());
  }

  public static GalleryViewModel_Factory create(Provider<PhotoRepository> photoRepositoryProvider,
      Provider<ImageLoader> encryptedImageLoaderProvider,
      Provider<GalleryUiStateFactory> galleryUiStateFactoryProvider, Provider<Config> configProvider,
      Provider<Resources> resourcesProvider) {
    return new GalleryViewModel_Factory(photoRepositoryProvider, encryptedImageLoaderProvider, galleryUiStateFactoryProvider, configProvider, resourcesProvider);
  }

  public static GalleryViewModel newInstance(PhotoRepository photoRepository,
      ImageLoader encryptedImageLoader, GalleryUiStateFactory galleryUiStateFactory, Config config,
      Resources resources) {
    // Passes the five values straight to the constructor.
    return new GalleryViewModel(photoRepository, encryptedImageLoader, galleryUiStateFactory, config, resources);
  }
}
