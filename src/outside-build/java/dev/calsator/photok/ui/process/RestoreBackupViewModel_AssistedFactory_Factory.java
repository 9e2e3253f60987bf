/*
 * Supplies RestoreBackupViewModel_AssistedFactory instances to the Dagger graph. The graph can
 * build this class through create with the three providers and call get, or it can call
 * newInstance directly. Both paths end in the same constructor call. Only the providers are handed
 * on, so no dependency is resolved until the assisted factory builds a view model.
 */
package dev.calsator.photok.ui.process;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.security.EncryptionManager;

import javax.inject.Provider;

public final class RestoreBackupViewModel_AssistedFactory_Factory implements Factory<RestoreBackupViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  public RestoreBackupViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  @Override
  public RestoreBackupViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call, because nothing is cached here.
    return newInstance(appProvider, photoRepositoryProvider, encryptionManagerProvider);
  }

  public static RestoreBackupViewModel_AssistedFactory_Factory create(
      Provider<Application> appProvider, Provider<PhotoRepository> photoRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    return new RestoreBackupViewModel_AssistedFactory_Factory(appProvider, photoRepositoryProvider, encryptionManagerProvider);
  }

  /**
   * The assisted factory's constructor is package-private, so this public static method is how
   * code in other packages can build one.
   */
  public static RestoreBackupViewModel_AssistedFactory newInstance(
      Provider<Application> appProvider, Provider<PhotoRepository> photoRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    return new RestoreBackupViewModel_AssistedFactory(appProvider, photoRepositoryProvider, encryptionManagerProvider);
  }
}
