/*
 * Fills the config and biometricUnlock fields of a SettingsFragment. injectMembers reads each
 * provider once per call and passes the values to static setters, which write the fields directly.
 * config is set first, then biometricUnlock.
 */
package dev.calsator.photok.settings.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dev.calsator.photok.security.biometric.BiometricUnlock;
import dev.calsator.photok.settings.data.Config;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Config> configProvider;

  private final Provider<BiometricUnlock> biometricUnlockProvider;

  private SettingsFragment_MembersInjector(Provider<Config> configProvider,
      Provider<BiometricUnlock> biometricUnlockProvider) {
    this.configProvider = configProvider;
    this.biometricUnlockProvider = biometricUnlockProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Both providers are read on each injection. No value is checked for null before it is
    // assigned.
    injectConfig(instance, configProvider.get());
    injectBiometricUnlock(instance, biometricUnlockProvider.get());
  }

  public static MembersInjector<SettingsFragment> create(Provider<Config> configProvider,
      Provider<BiometricUnlock> biometricUnlockProvider) {
    return new SettingsFragment_MembersInjector(configProvider, biometricUnlockProvider);
  }

  /**
   * Writes the field directly, so config must be reachable from this package.
   */
  public static void injectConfig(SettingsFragment instance, Config config) {
    instance.config = config;
  }

  /**
   * Works the same way for biometricUnlock and can also be used on its own with a value that is
   * already built.
   */
  public static void injectBiometricUnlock(SettingsFragment instance,
      BiometricUnlock biometricUnlock) {
    instance.biometricUnlock = biometricUnlock;
  }
}
