/*
 * Pairs a static field of the view-model type with a string holding that class's fully qualified
 * name.
 */
package dev.calsator.photok.backup.ui.restore;

/**
 * Lazy map key for {@link RestoreBackupViewModel}.
 */
public final class RestoreBackupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RestoreBackupViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.calsator.photok.backup.ui.restore.RestoreBackupViewModel";
}
