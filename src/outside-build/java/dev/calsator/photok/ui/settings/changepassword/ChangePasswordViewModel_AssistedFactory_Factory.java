/*
 * Supplies ChangePasswordViewModel_AssistedFactory instances to the Dagger graph. It does this
 * either through an instance made by create whose get is called, or through a direct newInstance
 * call. Both pass the application and config providers unresolved to the assisted factory's
 * constructor.
 */
package dev.calsator.photok.ui.settings.changepassword;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class ChangePasswordViewModel_AssistedFactory_Factory implements Factory<ChangePasswordViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<Config> configProvider;

  public ChangePasswordViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<Config> configProvider) {
    this.appProvider = appProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ChangePasswordViewModel_AssistedFactory get() {
    // Builds a new assisted factory on each call, because nothing is cached.
    return newInstance(appProvider, configProvider);
  }

  public static ChangePasswordViewModel_AssistedFactory_Factory create(
      Provider<Application> appProvider, Provider<Config> configProvider) {
    return new ChangePasswordViewModel_AssistedFactory_Factory(appProvider, configProvider);
  }

  /**
   * This public static method gives code in other packages access to the package-private
   * constructor.
   */
  public static ChangePasswordViewModel_AssistedFactory newInstance(
      Provider<Application> appProvider, Provider<Config> configProvider) {
    return new ChangePasswordViewModel_AssistedFactory(appProvider, configProvider);
  }
}
