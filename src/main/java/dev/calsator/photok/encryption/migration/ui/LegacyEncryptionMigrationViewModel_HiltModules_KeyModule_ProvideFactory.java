/*
 * Provider whose get() returns Boolean.TRUE on every call, with one shared instance kept in the
 * nested InstanceHolder.
 */
package dev.calsator.photok.encryption.migration.ui;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyEncryptionMigrationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Java creates this instance lazily, on first access to InstanceHolder; the provider has no
     * fields, so one copy is enough.
     */
    static final LegacyEncryptionMigrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegacyEncryptionMigrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
