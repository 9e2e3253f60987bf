/*
 * Builds a VideoPlayerViewModel from an Application, a PhotoRepository and an EncryptionManager.
 * The static create method stores three providers in a new factory. get asks each provider for a
 * value and passes the results to newInstance, which runs the view model's constructor.
 */
package dev.calsator.photok.ui.videoplayer;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.security.EncryptionManager;

import javax.inject.Provider;

public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  public VideoPlayerViewModel_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // Providers are read on each call rather than held as values, so every call returns a new view
    // model. The argument order Application, PhotoRepository, EncryptionManager must match
    // newInstance.
    return newInstance(appProvider.get(), photoRepositoryProvider.get(), encryptionManagerProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    return new VideoPlayerViewModel_Factory(appProvider, photoRepositoryProvider, encryptionManagerProvider);
  }

  /**
   * Allows construction from ready objects without going through providers.
   */
  public static VideoPlayerViewModel newInstance(Application app,
      PhotoRepository photoRepository, EncryptionManager encryptionManager) {
    return new VideoPlayerViewModel(app, photoRepository, encryptionManager);
  }
}
