/*
 * Holds the class name string behind the lazy map key of BindsModule.binds.
 */
package dev.calsator.photok.recoverymenu;

public final class  RecoveryMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RecoveryMenuViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.calsator.photok.recoverymenu.RecoveryMenuViewModel";
}
