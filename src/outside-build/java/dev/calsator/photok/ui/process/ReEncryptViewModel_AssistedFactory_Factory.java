/*
 * Dagger factory for ReEncryptViewModel_AssistedFactory. It keeps four providers from its
 * constructor and passes them to each new assisted factory, unresolved and in the order app,
 * photoRepository, config, encryptionManager. Because only providers move through get, create and
 * newInstance, the Application, PhotoRepository, Config and EncryptionManager are fetched later,
 * inside ReEncryptViewModel_AssistedFactory.create.
 */
package dev.calsator.photok.ui.process;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class ReEncryptViewModel_AssistedFactory_Factory implements Factory<ReEncryptViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  public ReEncryptViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider, Provider<Config> configProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.configProvider = configProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  @Override
  public ReEncryptViewModel_AssistedFactory get() {
    // Each call returns a separate assisted factory; all of them share the four stored providers.
    return newInstance(appProvider, photoRepositoryProvider, configProvider, encryptionManagerProvider);
  }

  /**
   * Static constructor route used when the four providers are already in hand.
   */
  public static ReEncryptViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider, Provider<Config> configProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    return new ReEncryptViewModel_AssistedFactory_Factory(appProvider, photoRepositoryProvider, configProvider, encryptionManagerProvider);
  }

  /**
   * Static path that skips this factory object and builds the assisted factory directly.
   */
  public static ReEncryptViewModel_AssistedFactory newInstance(Provider<Application> app,
      Provider<PhotoRepository> photoRepository, Provider<Config> config,
      Provider<EncryptionManager> encryptionManager) {
    return new ReEncryptViewModel_AssistedFactory(app, photoRepository, config, encryptionManager);
  }
}
