/*
 * Creates a SettingsViewModel from four providers that are stored at construction. Each get()
 * reads the config, the application, the reset use case and the purchase service in that order,
 * then builds a new instance.
 */
package dev.calsator.photok.settings.ui.compose;

import android.app.Application;

import dagger.internal.Provider;

import dev.calsator.photok.encryption.domain.ResetVaultUseCase;
import dev.calsator.photok.pro.purchases.PurchaseService;
import dev.calsator.photok.settings.data.Config;

public final class SettingsViewModel_Factory implements Provider<SettingsViewModel> {
  private Provider<Config> configProvider;

  private Provider<Application> appProvider;

  private Provider<ResetVaultUseCase> resetVaultUseCaseProvider;

  /**
   * Despite its name, this field supplies a PurchaseService, which becomes the fourth constructor
   * argument.
   */
  private Provider<PurchaseService> proFeaturesActiveProvider;

  public SettingsViewModel_Factory(Provider<Config> configProvider,
      Provider<Application> appProvider, Provider<ResetVaultUseCase> resetVaultUseCaseProvider,
      Provider<PurchaseService> proFeaturesActiveProvider) {
    this.configProvider = configProvider;
    this.appProvider = appProvider;
    this.resetVaultUseCaseProvider = resetVaultUseCaseProvider;
    this.proFeaturesActiveProvider = proFeaturesActiveProvider;
  }

  @Override
  public final SettingsViewModel get() {
    // Returns a new SettingsViewModel on every call; any change to the constructor's parameter
    // order must be matched here.
    return new SettingsViewModel(configProvider.get(), appProvider.get(), resetVaultUseCaseProvider.get(), proFeaturesActiveProvider.get());
  }
}
