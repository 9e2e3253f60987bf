/*
 * Holds the KeyModule map key as SetupViewModel's fully qualified name, plus a field of that type.
 */
package dev.calsator.photok.setup.ui;

public final class SetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SetupViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.calsator.photok.setup.ui.SetupViewModel";
}
