package dev.calsator.photok.appstart.ui;

public final class InitialViewModel_HiltModules_KeyModule_Provide_LazyMapKey  {
  /**
   * Records InitialViewModel's fully qualified class name as the string map key, plus a field
   * typed to that class.
   */
  public static String lazyClassKeyName = "dev.calsator.photok.appstart.ui.InitialViewModel";

  static InitialViewModel keepFieldType;
}
