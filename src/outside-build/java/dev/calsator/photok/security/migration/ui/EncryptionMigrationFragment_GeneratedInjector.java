/*
 * Declares the hook Hilt uses to fill the injected fields of an EncryptionMigrationFragment.
 */
package dev.calsator.photok.security.migration.ui;

public interface EncryptionMigrationFragment_GeneratedInjector {
  void injectEncryptionMigrationFragment(EncryptionMigrationFragment encryptionMigrationFragment);
}
