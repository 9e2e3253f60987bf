/*
 * Holds the class name used as the lazy map key for the KeyModule entry, plus a static field typed
 * as the view model.
 */
package dev.calsator.photok.security.migration.ui;

public final class LegacyEncryptionMigrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LegacyEncryptionMigrationViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.calsator.photok.security.migration.ui.LegacyEncryptionMigrationViewModel";
}
