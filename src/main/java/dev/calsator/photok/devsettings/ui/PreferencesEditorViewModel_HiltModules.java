/*
 * Pairs empty BindsModule and KeyModule classes under the PreferencesEditorViewModel name.
 */
package dev.calsator.photok.devsettings.ui;

public final class PreferencesEditorViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
