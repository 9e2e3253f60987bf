/*
 * Builds a new DevSettingsConfig on each get() call, asking contextProvider for a Context at that
 * moment rather than once at construction.
 */
package dev.calsator.photok.devsettings.data;

import android.content.Context;

import dagger.internal.Provider;

public final class DevSettingsConfig_Factory implements Provider<DevSettingsConfig> {
  private Provider<Context> contextProvider;

  public DevSettingsConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final DevSettingsConfig get() {
    return new DevSettingsConfig(contextProvider.get());
  }
}
