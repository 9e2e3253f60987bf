/*
 * Holds the class name string behind the lazy map key of KeyModule.provide.
 */
package dev.calsator.photok.recoverymenu;

public final class  RecoveryMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RecoveryMenuViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.calsator.photok.recoverymenu.RecoveryMenuViewModel";
}
