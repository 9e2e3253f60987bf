/*
 * Creates SettingsViewModel objects for Dagger from providers of the Application, photo
 * repository, album repository and password manager. create keeps the four providers. get reads
 * each provider and hands the values to newInstance, which calls the constructor. No view model is
 * cached here, so every get returns a new one.
 */
package dev.calsator.photok.settings.ui;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.gallery.albums.domain.AlbumRepository;
import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.security.PasswordManager;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Typed as Application rather than Context to match the first constructor parameter.
   */
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<PasswordManager> passwordManagerProvider;

  private SettingsViewModel_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<PasswordManager> passwordManagerProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.passwordManagerProvider = passwordManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Arguments are read in constructor order: app, photos, albums, then password manager.
    return newInstance(appProvider.get(), photoRepositoryProvider.get(), albumRepositoryProvider.get(), passwordManagerProvider.get());
  }

  /**
   * The only way to get a factory, because the constructor is private.
   */
  public static SettingsViewModel_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<PasswordManager> passwordManagerProvider) {
    return new SettingsViewModel_Factory(appProvider, photoRepositoryProvider, albumRepositoryProvider, passwordManagerProvider);
  }

  /**
   * Lets callers that already hold the values build the view model without providers.
   */
  public static SettingsViewModel newInstance(Application app, PhotoRepository photoRepository,
      AlbumRepository albumRepository, PasswordManager passwordManager) {
    return new SettingsViewModel(app, photoRepository, albumRepository, passwordManager);
  }
}
