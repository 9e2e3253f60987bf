/*
 * Keeps TelemetryViewModel's fully qualified name as a static string beside a field of that type.
 */
package dev.calsator.photok.telemetry.ui;

public final class TelemetryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TelemetryViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.calsator.photok.telemetry.ui.TelemetryViewModel";
}
