/*
 * Exposes KeyModule.provide as a Factory of Boolean: the shared INSTANCE from create() returns, on
 * every get(), the boxed result of provide(), which is always true.
 */
package dev.calsator.photok.recoverymenu;

import dagger.internal.Factory;

public final class RecoveryMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecoveryMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecoveryMenuViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RecoveryMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoveryMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
