/*
 * Stores TelemetryViewModel's fully qualified name as a static string, identical to the binds-side
 * key class.
 */
package dev.calsator.photok.telemetry.ui;

public final class TelemetryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TelemetryViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.calsator.photok.telemetry.ui.TelemetryViewModel";
}
