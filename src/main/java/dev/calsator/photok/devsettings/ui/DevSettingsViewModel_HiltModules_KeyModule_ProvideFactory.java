/*
 * Provider whose get() always returns Boolean.TRUE. InstanceHolder keeps one shared instance,
 * created when the holder class is first initialized.
 */
package dev.calsator.photok.devsettings.ui;

import dagger.internal.Provider;

public final class DevSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final DevSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
