/*
 * Builds LegacyEncryptionMigrator objects for Dagger from six providers: the encryption manager,
 * encrypted storage manager, application, config, IO and photo repository. create keeps the
 * providers. Each get asks every provider for a value and passes the values to newInstance, which
 * calls the constructor. The factory keeps no migrator of its own, so whether two migrators share
 * a dependency depends on what each provider returns.
 */
package dev.calsator.photok.security.migration;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.model.io.EncryptedStorageManager;
import dev.calsator.photok.model.io.IO;
import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.data.Config;

public final class LegacyEncryptionMigrator_Factory implements Factory<LegacyEncryptionMigrator> {
  /**
   * Fills the legacyEncryptionManager argument. It is typed as the EncryptionManager interface, so
   * any binding of that type can supply it.
   */
  private final Provider<EncryptionManager> legacyEncryptionManagerProvider;

  private final Provider<EncryptedStorageManager> encryptedStorageManagerProvider;

  private final Provider<Application> appProvider;

  private final Provider<Config> configProvider;

  private final Provider<IO> ioProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  /**
   * Private, so a factory can only be obtained through create.
   */
  private LegacyEncryptionMigrator_Factory(
      Provider<EncryptionManager> legacyEncryptionManagerProvider,
      Provider<EncryptedStorageManager> encryptedStorageManagerProvider,
      Provider<Application> appProvider, Provider<Config> configProvider, Provider<IO> ioProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    this.legacyEncryptionManagerProvider = legacyEncryptionManagerProvider;
    this.encryptedStorageManagerProvider = encryptedStorageManagerProvider;
    this.appProvider = appProvider;
    this.configProvider = configProvider;
    this.ioProvider = ioProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public LegacyEncryptionMigrator get() {
    // Providers are read in constructor order on every call. Nothing is cached here, so two calls
    // give two separate migrators.
    return newInstance(legacyEncryptionManagerProvider.get(), encryptedStorageManagerProvider.get(), appProvider.get(), configProvider.get(), ioProvider.get(), photoRepositoryProvider.get());
  }

  public static LegacyEncryptionMigrator_Factory create(
      Provider<EncryptionManager> legacyEncryptionManagerProvider,
      Provider<EncryptedStorageManager> encryptedStorageManagerProvider,
      Provider<Application> appProvider, Provider<Config> configProvider, Provider<IO> ioProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new LegacyEncryptionMigrator_Factory(legacyEncryptionManagerProvider, encryptedStorageManagerProvider, appProvider, configProvider, ioProvider, photoRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the values can build a migrator without providers. The
   * argument order must match the LegacyEncryptionMigrator constructor.
   */
  public static LegacyEncryptionMigrator newInstance(EncryptionManager legacyEncryptionManager,
      EncryptedStorageManager encryptedStorageManager, Application app, Config config, IO io,
      PhotoRepository photoRepository) {
    return new LegacyEncryptionMigrator(legacyEncryptionManager, encryptedStorageManager, app, config, io, photoRepository);
  }
}
