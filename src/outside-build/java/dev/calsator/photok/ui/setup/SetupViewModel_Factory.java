/*
 * Builds a SetupViewModel from three providers: Application, EncryptionManager and Config. The
 * create method stores them in a new factory. get reads each provider once, in that order, and
 * hands the values to newInstance, which calls the view model's constructor directly.
 */
package dev.calsator.photok.ui.setup;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class SetupViewModel_Factory implements Factory<SetupViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  private final Provider<Config> configProvider;

  public SetupViewModel_Factory(Provider<Application> appProvider,
      Provider<EncryptionManager> encryptionManagerProvider,
      Provider<Config> configProvider) {
    this.appProvider = appProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SetupViewModel get() {
    // The factory queries its providers on every call instead of caching their values. Each call
    // therefore yields a new SetupViewModel built from whatever the providers return at that
    // moment.
    return newInstance(appProvider.get(), encryptionManagerProvider.get(), configProvider.get());
  }

  public static SetupViewModel_Factory create(Provider<Application> appProvider,
      Provider<EncryptionManager> encryptionManagerProvider,
      Provider<Config> configProvider) {
    return new SetupViewModel_Factory(appProvider, encryptionManagerProvider, configProvider);
  }

  public static SetupViewModel newInstance(Application app,
      EncryptionManager encryptionManager, Config config) {
    return new SetupViewModel(app, encryptionManager, config);
  }
}
