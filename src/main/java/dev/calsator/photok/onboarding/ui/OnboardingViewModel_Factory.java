package dev.calsator.photok.onboarding.ui;

import dagger.internal.Provider;

import dev.calsator.photok.encryption.domain.SessionRepository;
import dev.calsator.photok.encryption.domain.VaultService;
import dev.calsator.photok.settings.data.Config;
import dev.calsator.photok.telemetry.domain.TelemetryService;

/**
 * Builds an OnboardingViewModel from config, vault, session and telemetry dependencies.
 */
public final class OnboardingViewModel_Factory implements Provider {
    private Provider<Config> configProvider;
    private Provider<SessionRepository> sessionRepositoryProvider;
    private Provider<TelemetryService> telemetryServiceProvider;
    private Provider<VaultService> vaultServiceProvider;

    /**
     * Constructor order is config, vault, session, telemetry, which differs from the alphabetical
     * field order.
     */
    public OnboardingViewModel_Factory(Provider<Config> provider, Provider<VaultService> provider2, Provider<SessionRepository> provider3, Provider<TelemetryService> provider4) {
        this.configProvider = provider;
        this.vaultServiceProvider = provider2;
        this.sessionRepositoryProvider = provider3;
        this.telemetryServiceProvider = provider4;
    }

    /**
     * Each call fetches all four dependencies and creates a new view model, passing them in
     * constructor order.
     */
    @Override
    public final Object get() {
        return new OnboardingViewModel(this.configProvider.get(), this.vaultServiceProvider.get(), this.sessionRepositoryProvider.get(), this.telemetryServiceProvider.get());
    }
}
