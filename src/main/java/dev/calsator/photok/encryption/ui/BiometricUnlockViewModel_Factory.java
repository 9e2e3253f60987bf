/*
 * Builds a BiometricUnlockViewModel from three stored providers, for a VaultService, a
 * SessionRepository and a Config. Nothing is resolved at construction; each get() call queries all
 * three providers and returns a new view model.
 */
package dev.calsator.photok.encryption.ui;

import dagger.internal.Provider;

import dev.calsator.photok.encryption.domain.SessionRepository;
import dev.calsator.photok.encryption.domain.VaultService;
import dev.calsator.photok.settings.data.Config;

public final class BiometricUnlockViewModel_Factory implements Provider {
  private Provider<VaultService> vaultServiceProvider;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<Config> configProvider;

  public BiometricUnlockViewModel_Factory(Provider<VaultService> vaultServiceProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<Config> configProvider) {
    this.vaultServiceProvider = vaultServiceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // Values are pulled in constructor-parameter order, so the three locals map one-to-one onto
    // the view model's arguments.
    VaultService vaultService = vaultServiceProvider.get();
    SessionRepository sessionRepository = sessionRepositoryProvider.get();
    Config config = configProvider.get();
    return new BiometricUnlockViewModel(vaultService, sessionRepository, config);
  }
}
