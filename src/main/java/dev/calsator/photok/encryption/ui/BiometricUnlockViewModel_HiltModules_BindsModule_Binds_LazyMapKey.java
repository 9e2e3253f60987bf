/*
 * Pairs a static field typed as BiometricUnlockViewModel with a string holding that class's
 * qualified name.
 */
package dev.calsator.photok.encryption.ui;

public final class BiometricUnlockViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BiometricUnlockViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.calsator.photok.encryption.ui.BiometricUnlockViewModel";
}
