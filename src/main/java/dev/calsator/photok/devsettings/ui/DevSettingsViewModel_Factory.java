/*
 * Supplies DevSettingsViewModel instances. Each get() call asks devSettingsConfigProvider for a
 * DevSettingsConfig and passes it to a new view model, so that provider decides whether the config
 * is shared or fresh.
 */
package dev.calsator.photok.devsettings.ui;

import dagger.internal.Provider;

import dev.calsator.photok.devsettings.data.DevSettingsConfig;

public final class DevSettingsViewModel_Factory implements Provider<DevSettingsViewModel> {
  private Provider<DevSettingsConfig> devSettingsConfigProvider;

  public DevSettingsViewModel_Factory(Provider<DevSettingsConfig> devSettingsConfigProvider) {
    this.devSettingsConfigProvider = devSettingsConfigProvider;
  }

  @Override
  public final DevSettingsViewModel get() {
    return new DevSettingsViewModel(devSettingsConfigProvider.get());
  }
}
