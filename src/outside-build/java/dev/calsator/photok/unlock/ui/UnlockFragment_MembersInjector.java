/*
 * Fills the three dependency fields of an UnlockFragment: the legacy encryption migrator, the
 * config and the biometric unlock. create stores one provider per dependency. injectMembers asks
 * each provider for a value, in the order migrator, config, biometric, and passes each value to a
 * static setter that assigns the fragment field directly. The static setters can also be called on
 * their own to set a single field without any provider.
 */
package dev.calsator.photok.unlock.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dev.calsator.photok.security.biometric.BiometricUnlock;
import dev.calsator.photok.security.migration.LegacyEncryptionMigrator;
import dev.calsator.photok.settings.data.Config;

public final class UnlockFragment_MembersInjector implements MembersInjector<UnlockFragment> {
  private final Provider<LegacyEncryptionMigrator> legacyEncryptionMigratorProvider;

  private final Provider<Config> configProvider;

  private final Provider<BiometricUnlock> biometricUnlockProvider;

  /**
   * Private, so instances are only made through create.
   */
  private UnlockFragment_MembersInjector(
      Provider<LegacyEncryptionMigrator> legacyEncryptionMigratorProvider,
      Provider<Config> configProvider,
      Provider<BiometricUnlock> biometricUnlockProvider) {
    this.legacyEncryptionMigratorProvider = legacyEncryptionMigratorProvider;
    this.configProvider = configProvider;
    this.biometricUnlockProvider = biometricUnlockProvider;
  }

  @Override
  public void injectMembers(UnlockFragment instance) {
    // Each call to injectMembers asks every provider again, so whether two fragments share an
    // object depends on how each provider is scoped.
    injectLegacyEncryptionMigrator(instance, legacyEncryptionMigratorProvider.get());
    injectConfig(instance, configProvider.get());
    injectBiometricUnlock(instance, biometricUnlockProvider.get());
  }

  public static MembersInjector<UnlockFragment> create(
      Provider<LegacyEncryptionMigrator> legacyEncryptionMigratorProvider,
      Provider<Config> configProvider, Provider<BiometricUnlock> biometricUnlockProvider) {
    return new UnlockFragment_MembersInjector(legacyEncryptionMigratorProvider, configProvider, biometricUnlockProvider);
  }

  public static void injectLegacyEncryptionMigrator(UnlockFragment instance,
      LegacyEncryptionMigrator legacyEncryptionMigrator) {
    // Assigns the field directly, so the field must not be private, and any earlier value is
    // overwritten.
    instance.legacyEncryptionMigrator = legacyEncryptionMigrator;
  }

  public static void injectConfig(UnlockFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectBiometricUnlock(UnlockFragment instance,
      BiometricUnlock biometricUnlock) {
    instance.biometricUnlock = biometricUnlock;
  }
}
