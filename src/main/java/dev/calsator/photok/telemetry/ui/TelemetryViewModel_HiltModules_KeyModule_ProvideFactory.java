/*
 * Provider whose get() returns Boolean.TRUE on each call; one shared instance sits in
 * InstanceHolder, built when that holder class first loads.
 */
package dev.calsator.photok.telemetry.ui;

import dagger.internal.Provider;

public final class TelemetryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final TelemetryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TelemetryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
