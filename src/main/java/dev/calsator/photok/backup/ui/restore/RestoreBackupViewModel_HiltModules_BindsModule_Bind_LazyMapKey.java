/*
 * Holds the restore view-model class name as a string key, with a static field typed to that
 * class.
 */
package dev.calsator.photok.backup.ui.restore;

public final class RestoreBackupViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static RestoreBackupViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.calsator.photok.backup.ui.restore.RestoreBackupViewModel";
}
