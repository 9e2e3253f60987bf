/*
 * Creates LegacyEncryptionMigrationViewModel objects for Dagger from providers of a Context, the
 * migrator and Config. create keeps the three providers. get reads each provider and calls
 * newInstance, which invokes the constructor, so every get yields a new view model.
 */
package dev.calsator.photok.security.migration.ui;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.security.migration.LegacyEncryptionMigrator;
import dev.calsator.photok.settings.data.Config;

public final class LegacyEncryptionMigrationViewModel_Factory implements Factory<LegacyEncryptionMigrationViewModel> {
  /**
   * Typed as plain Context, so any Context binding that is present supplies the view model's
   * context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LegacyEncryptionMigrator> legacyEncryptionMigratorProvider;

  private final Provider<Config> configProvider;

  private LegacyEncryptionMigrationViewModel_Factory(Provider<Context> contextProvider,
      Provider<LegacyEncryptionMigrator> legacyEncryptionMigratorProvider,
      Provider<Config> configProvider) {
    this.contextProvider = contextProvider;
    this.legacyEncryptionMigratorProvider = legacyEncryptionMigratorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LegacyEncryptionMigrationViewModel get() {
    // Providers are read in constructor order: context, then migrator, then config.
    return newInstance(contextProvider.get(), legacyEncryptionMigratorProvider.get(), configProvider.get());
  }

  public static LegacyEncryptionMigrationViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<LegacyEncryptionMigrator> legacyEncryptionMigratorProvider,
      Provider<Config> configProvider) {
    return new LegacyEncryptionMigrationViewModel_Factory(contextProvider, legacyEncryptionMigratorProvider, configProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, without using the
   * providers.
   */
  public static LegacyEncryptionMigrationViewModel newInstance(Context context,
      LegacyEncryptionMigrator legacyEncryptionMigrator, Config config) {
    return new LegacyEncryptionMigrationViewModel(context, legacyEncryptionMigrator, config);
  }
}
