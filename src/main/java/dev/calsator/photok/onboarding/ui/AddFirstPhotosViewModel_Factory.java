/*
 * Builds a fresh AddFirstPhotosViewModel on each get() call from the PurchaseService and
 * TelemetryService providers stored at construction. Those providers decide whether the services
 * are shared or new.
 */
package dev.calsator.photok.onboarding.ui;

import dagger.internal.Provider;

import dev.calsator.photok.pro.purchases.PurchaseService;
import dev.calsator.photok.telemetry.domain.TelemetryService;

public final class AddFirstPhotosViewModel_Factory implements Provider {
    private Provider<PurchaseService> purchaseServiceProvider;
    private Provider<TelemetryService> telemetryServiceProvider;

    public AddFirstPhotosViewModel_Factory(Provider<PurchaseService> purchaseServiceProvider, Provider<TelemetryService> telemetryServiceProvider) {
        this.purchaseServiceProvider = purchaseServiceProvider;
        this.telemetryServiceProvider = telemetryServiceProvider;
    }

    @Override
    public final Object get() {
        // Providers are read only here, so nothing is built until a view model is requested.
        return new AddFirstPhotosViewModel(this.purchaseServiceProvider.get(), this.telemetryServiceProvider.get());
    }
}
