/*
 * Holds two nested module classes for SettingsViewModel, each with a private constructor, so none
 * can be created.
 */
package dev.calsator.photok.settings.ui.compose;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
