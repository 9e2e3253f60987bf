/*
 * Creates ImageViewerViewModel objects from Application and PhotoRepository providers. get
 * resolves both on every call and passes them to newInstance, so each request yields a fresh view
 * model while dependency sharing follows the providers' scopes.
 */
package dev.calsator.photok.ui.imageviewer;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.model.repositories.PhotoRepository;

import javax.inject.Provider;

public final class ImageViewerViewModel_Factory implements Factory<ImageViewerViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  public ImageViewerViewModel_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public ImageViewerViewModel get() {
    return newInstance(appProvider.get(), photoRepositoryProvider.get());
  }

  public static ImageViewerViewModel_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new ImageViewerViewModel_Factory(appProvider, photoRepositoryProvider);
  }

  public static ImageViewerViewModel newInstance(Application app,
      PhotoRepository photoRepository) {
    // Parameter order mirrors the constructor; adding a dependency requires matching edits to the
    // fields, create, get and this call.
    return new ImageViewerViewModel(app, photoRepository);
  }
}
