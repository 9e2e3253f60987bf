/*
 * Sets the config field on an already constructed MainActivity, taking the value from a Config
 * provider.
 */
package dev.calsator.photok.ui;

import dagger.MembersInjector;

import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Config> configProvider;

  public MainActivity_MembersInjector(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Config> configProvider) {
    return new MainActivity_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Asks the provider for a Config on every call, so whether instances share one Config depends
    // on the provider's scope.
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(MainActivity instance, Config config) {
    instance.config = config;
  }
}
