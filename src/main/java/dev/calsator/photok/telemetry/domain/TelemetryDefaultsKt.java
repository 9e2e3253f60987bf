package dev.calsator.photok.telemetry.domain;

/**
 * Compile-time default for whether telemetry is enabled.
 */
public final class TelemetryDefaultsKt {

    /** Telemetry is disabled unless the user opts in. */
    public static final boolean TelemetryEnabledByDefault = false;

}
