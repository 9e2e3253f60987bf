/*
 * Creates a new OnboardingViewModel on every get() call from four stored providers: Config,
 * VaultService, SessionRepository and TelemetryService. The scoping of each provider decides
 * whether those dependencies are shared.
 */
package dev.calsator.photok.onboarding.ui;

import dagger.internal.Provider;

import dev.calsator.photok.encryption.domain.SessionRepository;
import dev.calsator.photok.encryption.domain.VaultService;
import dev.calsator.photok.settings.data.Config;
import dev.calsator.photok.telemetry.domain.TelemetryService;

public final class OnboardingViewModel_Factory implements Provider {
    private Provider<Config> configProvider;
    private Provider<SessionRepository> sessionRepositoryProvider;
    private Provider<TelemetryService> telemetryServiceProvider;
    private Provider<VaultService> vaultServiceProvider;

    /**
     * The parameter order (config, vault, session, telemetry) differs from the field order. It
     * matches the positional argument order used in get(), so the two must stay in step.
     */
    public OnboardingViewModel_Factory(Provider<Config> configProvider, Provider<VaultService> vaultServiceProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<TelemetryService> telemetryServiceProvider) {
        this.configProvider = configProvider;
        this.vaultServiceProvider = vaultServiceProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.telemetryServiceProvider = telemetryServiceProvider;
    }

    @Override
    public final Object get() {
        // Providers are read only here, so no dependency is built until a view model is requested.
        return new OnboardingViewModel(this.configProvider.get(), this.vaultServiceProvider.get(), this.sessionRepositoryProvider.get(), this.telemetryServiceProvider.get());
    }
}
