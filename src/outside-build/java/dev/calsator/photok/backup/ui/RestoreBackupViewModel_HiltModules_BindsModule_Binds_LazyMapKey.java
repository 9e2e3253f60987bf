package dev.calsator.photok.backup.ui;

public final class RestoreBackupViewModel_HiltModules_BindsModule_Binds_LazyMapKey  {
  /**
   * Records RestoreBackupViewModel's fully qualified class name as the string map key, plus a
   * field typed to that class.
   */
  public static String lazyClassKeyName = "dev.calsator.photok.backup.ui.RestoreBackupViewModel";

  static RestoreBackupViewModel keepFieldType;
}
