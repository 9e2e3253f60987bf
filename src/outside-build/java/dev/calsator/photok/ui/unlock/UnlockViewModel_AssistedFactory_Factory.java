/*
 * Stores three providers so the dependency graph can obtain an UnlockViewModel_AssistedFactory.
 * Both get() and the static newInstance end at the same constructor and forward the providers
 * themselves, not their values. No dependency is resolved until the assisted factory's create is
 * called.
 */
package dev.calsator.photok.ui.unlock;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class UnlockViewModel_AssistedFactory_Factory implements Factory<UnlockViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<Config> configProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  public UnlockViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<Config> configProvider, Provider<EncryptionManager> encryptionManagerProvider) {
    this.appProvider = appProvider;
    this.configProvider = configProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  /**
   * Builds a new assisted factory on each call; no instance is kept here.
   */
  @Override
  public UnlockViewModel_AssistedFactory get() {
    return newInstance(appProvider, configProvider, encryptionManagerProvider);
  }

  /**
   * Static entry point that only records the providers, keeping the order application, config,
   * encryption manager used throughout this class.
   */
  public static UnlockViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<Config> configProvider, Provider<EncryptionManager> encryptionManagerProvider) {
    return new UnlockViewModel_AssistedFactory_Factory(appProvider, configProvider, encryptionManagerProvider);
  }

  /**
   * Lets a caller holding the providers build the assisted factory directly, in the same argument
   * order as its constructor.
   */
  public static UnlockViewModel_AssistedFactory newInstance(Provider<Application> app,
      Provider<Config> config, Provider<EncryptionManager> encryptionManager) {
    return new UnlockViewModel_AssistedFactory(app, config, encryptionManager);
  }
}
