/*
 * Pairs a SettingsViewModel-typed static field with that class's fully qualified name as a string
 * key.
 */
package dev.calsator.photok.settings.ui.compose;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.calsator.photok.settings.ui.compose.SettingsViewModel";
}
