/*
 * Dagger factory for the KeyModule boolean map entry. create returns one shared instance held in a
 * nested holder class, and get and provide both delegate to KeyModule.provide, so every call
 * yields true.
 */
package dev.calsator.photok.backup.ui;

import dagger.internal.Factory;

public final class RestoreBackupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RestoreBackupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RestoreBackupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RestoreBackupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestoreBackupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
