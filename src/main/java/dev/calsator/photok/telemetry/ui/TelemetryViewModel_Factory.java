/*
 * Creates a new TelemetryViewModel on every get(), resolving the Config first and then the
 * TelemetryService from their providers only at call time, so both providers must be usable by the
 * first get(); a wrong type fails the cast.
 */
package dev.calsator.photok.telemetry.ui;

import dagger.internal.Provider;

import dev.calsator.photok.settings.data.Config;
import dev.calsator.photok.telemetry.domain.TelemetryService;

public final class TelemetryViewModel_Factory implements Provider {
    private Provider configProvider;
    private Provider telemetryServiceProvider;

    public TelemetryViewModel_Factory(Provider configProvider, Provider telemetryServiceProvider) {
        this.configProvider = configProvider;
        this.telemetryServiceProvider = telemetryServiceProvider;
    }

    @Override
    public final Object get() {
        return new TelemetryViewModel(
                (Config) this.configProvider.get(),
                (TelemetryService) this.telemetryServiceProvider.get()
        );
    }
}
