/*
 * Factory for the KeyModule flag. get() boxes the always-true result of KeyModule.provide(), and
 * create() returns one shared instance.
 */
package dev.calsator.photok.settings.ui.checkpassword;

import dagger.internal.Factory;

public final class CheckPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on the first call to create(), and JVM class initialization
   * keeps that thread-safe.
   */
  private static final class InstanceHolder {
    static final CheckPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
