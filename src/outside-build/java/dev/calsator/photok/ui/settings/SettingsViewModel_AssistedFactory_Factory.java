/*
 * Supplies SettingsViewModel_AssistedFactory instances to the Dagger graph. An instance made
 * through create holds the four providers and builds a fresh assisted factory from them on each
 * get. The graph can also call newInstance directly with providers it already holds. Both routes
 * reach the same constructor with the same argument order: application, photo repository,
 * encryption manager, config. The providers are passed on unresolved, so no repository or config
 * is fetched until a view model is created.
 */
package dev.calsator.photok.ui.settings;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class SettingsViewModel_AssistedFactory_Factory implements Factory<SettingsViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  private final Provider<Config> configProvider;

  public SettingsViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider, Provider<Config> configProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SettingsViewModel_AssistedFactory get() {
    // No instance is cached here, so every get yields a distinct assisted factory.
    return newInstance(appProvider, photoRepositoryProvider, encryptionManagerProvider, configProvider);
  }

  public static SettingsViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider, Provider<Config> configProvider) {
    return new SettingsViewModel_AssistedFactory_Factory(appProvider, photoRepositoryProvider, encryptionManagerProvider, configProvider);
  }

  /**
   * This public static method lets code outside the package reach the assisted factory's
   * package-private constructor.
   */
  public static SettingsViewModel_AssistedFactory newInstance(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider, Provider<Config> configProvider) {
    return new SettingsViewModel_AssistedFactory(appProvider, photoRepositoryProvider, encryptionManagerProvider, configProvider);
  }
}
