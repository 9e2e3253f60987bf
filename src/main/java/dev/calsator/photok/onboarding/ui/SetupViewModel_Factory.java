package dev.calsator.photok.onboarding.ui;

import dagger.internal.Provider;

import dev.calsator.photok.encryption.domain.SessionRepository;
import dev.calsator.photok.encryption.domain.VaultService;
import dev.calsator.photok.settings.data.Config;
import dev.calsator.photok.telemetry.domain.TelemetryService;

/**
 * Builds a SetupViewModel from the same four dependencies as the onboarding view model.
 */
public final class SetupViewModel_Factory implements Provider {
    private Provider<Config> configProvider;
    private Provider<SessionRepository> sessionRepositoryProvider;
    private Provider<TelemetryService> telemetryServiceProvider;
    private Provider<VaultService> vaultServiceProvider;

    /**
     * Parameters arrive as config, vault, session, telemetry, and get() passes them on in that
     * order.
     */
    public SetupViewModel_Factory(Provider<Config> provider, Provider<VaultService> provider2, Provider<SessionRepository> provider3, Provider<TelemetryService> provider4) {
        this.configProvider = provider;
        this.vaultServiceProvider = provider2;
        this.sessionRepositoryProvider = provider3;
        this.telemetryServiceProvider = provider4;
    }

    /**
     * Every call pulls fresh values from each provider and returns a new SetupViewModel.
     */
    @Override
    public final Object get() {
        return new SetupViewModel(this.configProvider.get(), this.vaultServiceProvider.get(), this.sessionRepositoryProvider.get(), this.telemetryServiceProvider.get());
    }
}
