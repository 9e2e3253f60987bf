/*
 * Builds a ChangePasswordViewModel from four injected providers. The constructor only stores them.
 * Each get() pulls one value from every provider and passes them on, so every call returns a new
 * view model.
 */
package dev.calsator.photok.settings.ui.changepassword;

import android.content.res.Resources;

import dagger.internal.Provider;

import dev.calsator.photok.encryption.domain.ChangePasswordUseCase;
import dev.calsator.photok.encryption.domain.VaultService;
import dev.calsator.photok.settings.data.Config;

public final class ChangePasswordViewModel_Factory implements Provider<ChangePasswordViewModel> {
  private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private Provider<VaultService> vaultServiceProvider;

  private Provider<Config> configProvider;

  private Provider<Resources> resourcesProvider;

  public ChangePasswordViewModel_Factory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<VaultService> vaultServiceProvider, Provider<Config> configProvider,
      Provider<Resources> resourcesProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.vaultServiceProvider = vaultServiceProvider;
    this.configProvider = configProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final ChangePasswordViewModel get() {
    // Argument order must match the ChangePasswordViewModel constructor: use case, vault service,
    // config, then resources. Whether those four objects are shared between view models depends on
    // each provider.
    return new ChangePasswordViewModel(changePasswordUseCaseProvider.get(), vaultServiceProvider.get(), configProvider.get(), resourcesProvider.get());
  }
}
