/*
 * Dagger factory for the KeyModule boolean map entry. create returns one shared instance held in a
 * nested holder class, and get and provide both delegate to KeyModule.provide, so every call
 * yields true.
 */
package dev.calsator.photok.backup.ui;

import dagger.internal.Factory;

public final class UnlockBackupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnlockBackupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnlockBackupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UnlockBackupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnlockBackupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
