/*
 * Fills the legacyEncryptionMigrator field of a MigrationService. injectMembers takes a migrator
 * from the provider and passes it to the static setter.
 */
package dev.calsator.photok.security.migration;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MigrationService_MembersInjector implements MembersInjector<MigrationService> {
  private final Provider<LegacyEncryptionMigrator> legacyEncryptionMigratorProvider;

  private MigrationService_MembersInjector(
      Provider<LegacyEncryptionMigrator> legacyEncryptionMigratorProvider) {
    this.legacyEncryptionMigratorProvider = legacyEncryptionMigratorProvider;
  }

  @Override
  public void injectMembers(MigrationService instance) {
    // The provider is queried on each injection, so each MigrationService gets whatever the
    // provider returns at that moment.
    injectLegacyEncryptionMigrator(instance, legacyEncryptionMigratorProvider.get());
  }

  public static MembersInjector<MigrationService> create(
      Provider<LegacyEncryptionMigrator> legacyEncryptionMigratorProvider) {
    return new MigrationService_MembersInjector(legacyEncryptionMigratorProvider);
  }

  /**
   * Writes the field directly, so the field must be reachable from this package. It can be called
   * on its own with a migrator that is already built.
   */
  public static void injectLegacyEncryptionMigrator(MigrationService instance,
      LegacyEncryptionMigrator legacyEncryptionMigrator) {
    instance.legacyEncryptionMigrator = legacyEncryptionMigrator;
  }
}
