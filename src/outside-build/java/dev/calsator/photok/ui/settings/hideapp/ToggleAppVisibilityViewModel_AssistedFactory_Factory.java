/*
 * Supplies ToggleAppVisibilityViewModel_AssistedFactory instances to the Dagger graph. It does
 * this through an instance made by create whose get is called, or through a direct newInstance
 * call. Either way, the application and config providers reach the assisted factory's constructor
 * unresolved.
 */
package dev.calsator.photok.ui.settings.hideapp;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class ToggleAppVisibilityViewModel_AssistedFactory_Factory implements Factory<ToggleAppVisibilityViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<Config> configProvider;

  public ToggleAppVisibilityViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<Config> configProvider) {
    this.appProvider = appProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ToggleAppVisibilityViewModel_AssistedFactory get() {
    // Returns a fresh assisted factory every time, because no instance is kept here.
    return newInstance(appProvider, configProvider);
  }

  public static ToggleAppVisibilityViewModel_AssistedFactory_Factory create(
      Provider<Application> appProvider, Provider<Config> configProvider) {
    return new ToggleAppVisibilityViewModel_AssistedFactory_Factory(appProvider, configProvider);
  }

  /**
   * This public static method lets callers outside the package reach the package-private
   * constructor.
   */
  public static ToggleAppVisibilityViewModel_AssistedFactory newInstance(
      Provider<Application> appProvider, Provider<Config> configProvider) {
    return new ToggleAppVisibilityViewModel_AssistedFactory(appProvider, configProvider);
  }
}
