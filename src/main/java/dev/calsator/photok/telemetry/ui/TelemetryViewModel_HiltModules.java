/*
 * Groups two empty nested classes, one abstract and one final.
 */
package dev.calsator.photok.telemetry.ui;

public final class TelemetryViewModel_HiltModules {

    public abstract static class BindsModule {
    }

    public static final class KeyModule {
    }
}
