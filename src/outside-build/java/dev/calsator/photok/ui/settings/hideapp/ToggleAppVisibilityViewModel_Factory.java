/*
 * Builds a ToggleAppVisibilityViewModel from an Application and a Config, both held as providers.
 * The static create method wraps the two providers in a factory, and each get call asks both
 * providers for a value and passes the results to newInstance, which runs the constructor.
 */
package dev.calsator.photok.ui.settings.hideapp;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class ToggleAppVisibilityViewModel_Factory implements Factory<ToggleAppVisibilityViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Config> configProvider;

  public ToggleAppVisibilityViewModel_Factory(Provider<Application> appProvider,
      Provider<Config> configProvider) {
    this.appProvider = appProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ToggleAppVisibilityViewModel get() {
    // Application is fetched before Config, which matches the constructor's parameter order. Each
    // call returns a new view model.
    return newInstance(appProvider.get(), configProvider.get());
  }

  public static ToggleAppVisibilityViewModel_Factory create(Provider<Application> appProvider,
      Provider<Config> configProvider) {
    return new ToggleAppVisibilityViewModel_Factory(appProvider, configProvider);
  }

  public static ToggleAppVisibilityViewModel newInstance(Application app, Config config) {
    return new ToggleAppVisibilityViewModel(app, config);
  }
}
