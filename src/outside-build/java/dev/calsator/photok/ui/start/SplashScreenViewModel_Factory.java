/*
 * Builds a SplashScreenViewModel from an Application and a Config. The create method wraps the two
 * providers, and get fetches both values and forwards them to newInstance, which constructs the
 * view model.
 */
package dev.calsator.photok.ui.start;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Config> configProvider;

  public SplashScreenViewModel_Factory(Provider<Application> appProvider,
      Provider<Config> configProvider) {
    this.appProvider = appProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    return newInstance(appProvider.get(), configProvider.get());
  }

  public static SplashScreenViewModel_Factory create(Provider<Application> appProvider,
      Provider<Config> configProvider) {
    return new SplashScreenViewModel_Factory(appProvider, configProvider);
  }

  /**
   * Lets a caller that already holds an Application and a Config build the view model without
   * going through providers.
   */
  public static SplashScreenViewModel newInstance(Application app, Config config) {
    return new SplashScreenViewModel(app, config);
  }
}
