/*
 * Pairs a static field typed as ChangePasswordViewModel with that class's fully qualified name as
 * a string key.
 */
package dev.calsator.photok.settings.ui.changepassword;

public final class ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChangePasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.calsator.photok.settings.ui.changepassword.ChangePasswordViewModel";
}
