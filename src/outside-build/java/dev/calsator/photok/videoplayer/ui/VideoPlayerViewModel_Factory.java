/*
 * Builds VideoPlayerViewModel instances from three providers: the application, the photo
 * repository and the encryption manager. create stores the providers. get asks each provider for a
 * value in that order and passes them to newInstance, which calls the view model constructor.
 * Callers that already hold the three objects can call newInstance directly and skip the
 * providers.
 */
package dev.calsator.photok.videoplayer.ui;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.security.EncryptionManager;

public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private VideoPlayerViewModel_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // Each call builds a new view model and asks every provider again.
    return newInstance(appProvider.get(), photoRepositoryProvider.get(), encryptionManagerProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    return new VideoPlayerViewModel_Factory(appProvider, photoRepositoryProvider, encryptionManagerProvider);
  }

  public static VideoPlayerViewModel newInstance(Application app, PhotoRepository photoRepository,
      EncryptionManager encryptionManager) {
    return new VideoPlayerViewModel(app, photoRepository, encryptionManager);
  }
}
