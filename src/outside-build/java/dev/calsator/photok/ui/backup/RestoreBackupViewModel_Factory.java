/*
 * Creates RestoreBackupViewModel objects from four providers: Application, PhotoRepository,
 * EncryptionManager and EncryptedStorageManager. The providers are stored at construction and only
 * read in get, so nothing is resolved until a view model is requested. get resolves all four and
 * hands them to newInstance, the single place here that calls the constructor.
 */
package dev.calsator.photok.ui.backup;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.model.io.EncryptedStorageManager;
import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.security.EncryptionManager;

import javax.inject.Provider;

public final class RestoreBackupViewModel_Factory implements Factory<RestoreBackupViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  private final Provider<EncryptedStorageManager> encryptedStorageManagerProvider;

  public RestoreBackupViewModel_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider,
      Provider<EncryptedStorageManager> encryptedStorageManagerProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
    this.encryptedStorageManagerProvider = encryptedStorageManagerProvider;
  }

  @Override
  public RestoreBackupViewModel get() {
    // Resolves the four providers left to right in constructor order; each call yields a fresh
    // view model, while the dependencies are new or shared according to the providers' scopes.
    return newInstance(appProvider.get(), photoRepositoryProvider.get(), encryptionManagerProvider.get(), encryptedStorageManagerProvider.get());
  }

  public static RestoreBackupViewModel_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider,
      Provider<EncryptedStorageManager> encryptedStorageManagerProvider) {
    return new RestoreBackupViewModel_Factory(appProvider, photoRepositoryProvider, encryptionManagerProvider, encryptedStorageManagerProvider);
  }

  public static RestoreBackupViewModel newInstance(Application app,
      PhotoRepository photoRepository, EncryptionManager encryptionManager,
      EncryptedStorageManager encryptedStorageManager) {
    // Argument order mirrors the constructor, so adding a dependency means changing this call, the
    // fields, get and create together.
    return new RestoreBackupViewModel(app, photoRepository, encryptionManager, encryptedStorageManager);
  }
}
