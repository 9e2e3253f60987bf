/*
 * Pairs a static field typed as ForwardDialerViewModel with a string holding that class's
 * qualified name.
 */
package dev.calsator.photok.forwarddialer;

public final class ForwardDialerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ForwardDialerViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.calsator.photok.forwarddialer.ForwardDialerViewModel";
}
