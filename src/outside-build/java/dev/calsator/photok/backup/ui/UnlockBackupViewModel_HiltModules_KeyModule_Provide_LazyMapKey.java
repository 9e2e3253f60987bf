package dev.calsator.photok.backup.ui;

public final class UnlockBackupViewModel_HiltModules_KeyModule_Provide_LazyMapKey  {
  /**
   * Records UnlockBackupViewModel's fully qualified class name as the string map key, plus a field
   * typed to that class.
   */
  public static String lazyClassKeyName = "dev.calsator.photok.backup.ui.UnlockBackupViewModel";

  static UnlockBackupViewModel keepFieldType;
}
