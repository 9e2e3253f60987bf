/*
 * Holds the KeyModule map key as the view model's fully qualified class name, plus a field of that
 * type.
 */
package dev.calsator.photok.settings.ui.changepassword;

public final class ReEncryptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReEncryptViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.calsator.photok.settings.ui.changepassword.ReEncryptViewModel";
}
