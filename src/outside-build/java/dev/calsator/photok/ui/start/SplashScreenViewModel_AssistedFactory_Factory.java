/*
 * Keeps the Application and Config providers so the dependency graph can obtain a
 * SplashScreenViewModel_AssistedFactory. Both get() and the static newInstance reach the same
 * constructor and pass the providers along unresolved.
 */
package dev.calsator.photok.ui.start;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class SplashScreenViewModel_AssistedFactory_Factory implements Factory<SplashScreenViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<Config> configProvider;

  public SplashScreenViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<Config> configProvider) {
    this.appProvider = appProvider;
    this.configProvider = configProvider;
  }

  /**
   * Returns a new factory on every call rather than a shared one.
   */
  @Override
  public SplashScreenViewModel_AssistedFactory get() {
    return newInstance(appProvider, configProvider);
  }

  /**
   * Only stores the two providers; nothing is resolved at this point.
   */
  public static SplashScreenViewModel_AssistedFactory_Factory create(
      Provider<Application> appProvider, Provider<Config> configProvider) {
    return new SplashScreenViewModel_AssistedFactory_Factory(appProvider, configProvider);
  }

  /**
   * Passes the providers through as they are, leaving the assisted factory to call them later in
   * create.
   */
  public static SplashScreenViewModel_AssistedFactory newInstance(Provider<Application> app,
      Provider<Config> config) {
    return new SplashScreenViewModel_AssistedFactory(app, config);
  }
}
