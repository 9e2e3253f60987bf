/*
 * Pairs a static field typed as LegacyEncryptionMigrationViewModel with a string naming that
 * class's fully qualified name.
 */
package dev.calsator.photok.encryption.migration.ui;

public final class LegacyEncryptionMigrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LegacyEncryptionMigrationViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.calsator.photok.encryption.migration.ui.LegacyEncryptionMigrationViewModel";
}
