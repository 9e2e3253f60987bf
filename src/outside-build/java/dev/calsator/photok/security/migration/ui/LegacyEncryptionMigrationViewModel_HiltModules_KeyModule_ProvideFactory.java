/*
 * Supplies KeyModule's Boolean to Dagger through one shared factory that is created lazily. get
 * and provide both forward to KeyModule.provide, which returns true.
 */
package dev.calsator.photok.security.migration.ui;

import dagger.internal.Factory;

public final class LegacyEncryptionMigrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static LegacyEncryptionMigrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule, so a change to that method's value also changes this one.
   */
  public static boolean provide() {
    return LegacyEncryptionMigrationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LegacyEncryptionMigrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegacyEncryptionMigrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
