/*
 * Holds three providers so the dependency graph can produce a SetupViewModel_AssistedFactory on
 * demand. Both get() and the static newInstance end at the same constructor, and they hand over
 * the providers themselves rather than their values. As a result, no dependency is resolved until
 * the assisted factory's create runs.
 */
package dev.calsator.photok.ui.setup;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class SetupViewModel_AssistedFactory_Factory implements Factory<SetupViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  private final Provider<Config> configProvider;

  public SetupViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<EncryptionManager> encryptionManagerProvider, Provider<Config> configProvider) {
    this.appProvider = appProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Each call builds a fresh assisted factory; nothing is cached in this class.
   */
  @Override
  public SetupViewModel_AssistedFactory get() {
    return newInstance(appProvider, encryptionManagerProvider, configProvider);
  }

  /**
   * Static entry point that only stores the providers; none of them is called here.
   */
  public static SetupViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<EncryptionManager> encryptionManagerProvider, Provider<Config> configProvider) {
    return new SetupViewModel_AssistedFactory_Factory(appProvider, encryptionManagerProvider, configProvider);
  }

  /**
   * Lets a caller that already holds the three providers build the assisted factory without going
   * through get().
   */
  public static SetupViewModel_AssistedFactory newInstance(Provider<Application> app,
      Provider<EncryptionManager> encryptionManager, Provider<Config> config) {
    return new SetupViewModel_AssistedFactory(app, encryptionManager, config);
  }
}
