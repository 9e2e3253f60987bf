/*
 * Holds DevSettingsViewModel's fully qualified name as text, alongside a static field of that
 * type.
 */
package dev.calsator.photok.devsettings.ui;

public final class DevSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dev.calsator.photok.devsettings.ui.DevSettingsViewModel";

  static DevSettingsViewModel keepFieldType;
}
