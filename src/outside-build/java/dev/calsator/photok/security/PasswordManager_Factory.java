/*
 * Constructs PasswordManager from a Config and a BiometricUnlock supplied by two Dagger providers
 * held in fields; create() captures both, and get() resolves them in that order and forwards them
 * to newInstance.
 */
package dev.calsator.photok.security;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.security.biometric.BiometricUnlock;
import dev.calsator.photok.settings.data.Config;

public final class PasswordManager_Factory implements Factory<PasswordManager> {
  private final Provider<Config> configProvider;

  private final Provider<BiometricUnlock> biometricUnlockProvider;

  private PasswordManager_Factory(Provider<Config> configProvider,
      Provider<BiometricUnlock> biometricUnlockProvider) {
    this.configProvider = configProvider;
    this.biometricUnlockProvider = biometricUnlockProvider;
  }

  @Override
  public PasswordManager get() {
    // Config is fetched before BiometricUnlock, so if resolving either throws, no PasswordManager
    // is built; nothing is cached between calls.
    return newInstance(configProvider.get(), biometricUnlockProvider.get());
  }

  public static PasswordManager_Factory create(Provider<Config> configProvider,
      Provider<BiometricUnlock> biometricUnlockProvider) {
    return new PasswordManager_Factory(configProvider, biometricUnlockProvider);
  }

  public static PasswordManager newInstance(Config config, BiometricUnlock biometricUnlock) {
    return new PasswordManager(config, biometricUnlock);
  }
}
