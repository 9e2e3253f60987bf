/*
 * Holds the class name that serves as the lazy key for the BindsModule entry.
 */
package dev.calsator.photok.settings.ui;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.calsator.photok.settings.ui.SettingsViewModel";
}
