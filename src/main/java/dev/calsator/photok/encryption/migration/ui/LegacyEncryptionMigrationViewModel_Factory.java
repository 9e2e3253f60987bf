/*
 * Builds a LegacyEncryptionMigrationViewModel from three stored providers, for a Context, a
 * LegacyEncryptionMigrator and a Config. The providers are kept at construction and only queried
 * inside get(). Each get() call asks every provider again and returns a brand-new view model.
 */
package dev.calsator.photok.encryption.migration.ui;

import android.content.Context;

import dagger.internal.Provider;

import dev.calsator.photok.encryption.migration.LegacyEncryptionMigrator;
import dev.calsator.photok.settings.data.Config;

public final class LegacyEncryptionMigrationViewModel_Factory implements Provider {
  private Provider<Context> contextProvider;

  private Provider<LegacyEncryptionMigrator> legacyEncryptionMigratorProvider;

  private Provider<Config> configProvider;

  public LegacyEncryptionMigrationViewModel_Factory(Provider<Context> contextProvider, Provider<LegacyEncryptionMigrator> legacyEncryptionMigratorProvider, Provider<Config> configProvider) {
    this.contextProvider = contextProvider;
    this.legacyEncryptionMigratorProvider = legacyEncryptionMigratorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // Dependencies are fetched in the same order as the view model's constructor parameters.
    Context context = contextProvider.get();
    LegacyEncryptionMigrator legacyEncryptionMigrator = legacyEncryptionMigratorProvider.get();
    Config config = configProvider.get();
    return new LegacyEncryptionMigrationViewModel(context, legacyEncryptionMigrator, config);
  }
}
