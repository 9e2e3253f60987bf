/*
 * Factory for the KeyModule flag. get() boxes the value of KeyModule.provide(), which is always
 * true, and create() returns one shared instance instead of building a new one.
 */
package dev.calsator.photok.settings.ui.changepassword;

import dagger.internal.Factory;

public final class ReEncryptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReEncryptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReEncryptViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on the first call to create(), and JVM class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final ReEncryptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReEncryptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
