/*
 * Builds a new TelemetryService on every get(), fetching a Config and then a Context from the two
 * providers at that moment and casting each; a provider yielding another type fails with
 * ClassCastException.
 */
package dev.calsator.photok.telemetry.domain;

import android.content.Context;

import dagger.internal.Provider;

import dev.calsator.photok.settings.data.Config;

public final class TelemetryService_Factory implements Provider {
    private Provider configProvider;
    private Provider contextProvider;

    public TelemetryService_Factory(Provider configProvider, Provider contextProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new TelemetryService(
                (Config) this.configProvider.get(),
                (Context) this.contextProvider.get()
        );
    }
}
