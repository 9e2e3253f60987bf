/*
 * Builds an OnboardingRecoveryPhraseViewModel from six injected providers. The constructor only
 * stores the providers, and each call to get asks every provider for a value and passes the
 * results to the view model constructor. Since get calls new every time, each call yields a
 * separate view model.
 */
package dev.calsator.photok.onboarding.ui.recoveryphrase;

import dagger.internal.Provider;

import dev.calsator.photok.encryption.domain.RecoveryPhraseStore;
import dev.calsator.photok.encryption.domain.SessionRepository;
import dev.calsator.photok.encryption.domain.VaultService;
import dev.calsator.photok.recovery.ui.RecoveryPhraseExporter;
import dev.calsator.photok.settings.domain.ScreenshotOverride;
import dev.calsator.photok.telemetry.domain.TelemetryService;

public final class OnboardingRecoveryPhraseViewModel_Factory implements Provider<OnboardingRecoveryPhraseViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<RecoveryPhraseStore> recoveryPhraseStoreProvider;

  private final Provider<VaultService> vaultServiceProvider;

  private final Provider<ScreenshotOverride> screenshotOverrideProvider;

  private final Provider<RecoveryPhraseExporter> exporterProvider;

  private final Provider<TelemetryService> telemetryServiceProvider;

  /**
   * Providers are stored without being resolved or checked; a null provider only fails with a
   * NullPointerException when get runs.
   */
  public OnboardingRecoveryPhraseViewModel_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RecoveryPhraseStore> recoveryPhraseStoreProvider,
      Provider<VaultService> vaultServiceProvider,
      Provider<ScreenshotOverride> screenshotOverrideProvider,
      Provider<RecoveryPhraseExporter> exporterProvider,
      Provider<TelemetryService> telemetryServiceProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.recoveryPhraseStoreProvider = recoveryPhraseStoreProvider;
    this.vaultServiceProvider = vaultServiceProvider;
    this.screenshotOverrideProvider = screenshotOverrideProvider;
    this.exporterProvider = exporterProvider;
    this.telemetryServiceProvider = telemetryServiceProvider;
  }

  @Override
  public OnboardingRecoveryPhraseViewModel get() {
    // Argument order must match the view model constructor: session repository, recovery phrase
    // store, vault service, screenshot override, exporter, then telemetry. Each provider's get is
    // called once per view model created.
    return new OnboardingRecoveryPhraseViewModel(sessionRepositoryProvider.get(), recoveryPhraseStoreProvider.get(), vaultServiceProvider.get(), screenshotOverrideProvider.get(), exporterProvider.get(), telemetryServiceProvider.get());
  }
}
