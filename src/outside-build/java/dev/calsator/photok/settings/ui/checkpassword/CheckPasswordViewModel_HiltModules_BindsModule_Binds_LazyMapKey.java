/*
 * Holds the BindsModule map key as CheckPasswordViewModel's fully qualified name, along with a
 * field of that type.
 */
package dev.calsator.photok.settings.ui.checkpassword;

public final class CheckPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CheckPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.calsator.photok.settings.ui.checkpassword.CheckPasswordViewModel";
}
