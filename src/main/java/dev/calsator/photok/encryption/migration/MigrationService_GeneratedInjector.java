/*
 * Entry point through which a MigrationService gets its injected fields filled.
 */
package dev.calsator.photok.encryption.migration;

public interface MigrationService_GeneratedInjector {
  void injectMigrationService(MigrationService migrationService);
}
