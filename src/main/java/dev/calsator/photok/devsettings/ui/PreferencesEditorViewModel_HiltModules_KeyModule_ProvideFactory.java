/*
 * Always yields Boolean.TRUE from get(). The nested InstanceHolder creates a single shared
 * instance lazily, on first access to that holder class.
 */
package dev.calsator.photok.devsettings.ui;

import dagger.internal.Provider;

public final class PreferencesEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final PreferencesEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreferencesEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
