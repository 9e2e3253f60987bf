/*
 * Builds CheckPasswordViewModel for Dagger. create() stores an Application provider and a Config
 * provider, and each get() reads both and passes the values to newInstance in that order.
 */
package dev.calsator.photok.settings.ui.checkpassword;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.settings.data.Config;

public final class CheckPasswordViewModel_Factory implements Factory<CheckPasswordViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Config> configProvider;

  private CheckPasswordViewModel_Factory(Provider<Application> appProvider,
      Provider<Config> configProvider) {
    this.appProvider = appProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CheckPasswordViewModel get() {
    // Both providers are read on every call, so each new view model receives their current values.
    return newInstance(appProvider.get(), configProvider.get());
  }

  public static CheckPasswordViewModel_Factory create(Provider<Application> appProvider,
      Provider<Config> configProvider) {
    return new CheckPasswordViewModel_Factory(appProvider, configProvider);
  }

  /**
   * The arguments go straight to the constructor without checks, for callers that already hold
   * both dependencies.
   */
  public static CheckPasswordViewModel newInstance(Application app, Config config) {
    return new CheckPasswordViewModel(app, config);
  }
}
