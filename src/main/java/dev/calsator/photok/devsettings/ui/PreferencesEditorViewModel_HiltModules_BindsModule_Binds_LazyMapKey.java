/*
 * Stores PreferencesEditorViewModel's qualified name as a string, next to a field of that type.
 */
package dev.calsator.photok.devsettings.ui;

public final class PreferencesEditorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dev.calsator.photok.devsettings.ui.PreferencesEditorViewModel";

  static PreferencesEditorViewModel keepFieldType;
}
