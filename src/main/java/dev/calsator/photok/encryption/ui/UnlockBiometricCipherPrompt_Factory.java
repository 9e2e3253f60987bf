/*
 * Provider that creates a new UnlockBiometricCipherPrompt on every get() call. It needs no
 * dependencies, so it has no fields and one instance in InstanceHolder covers all uses.
 */
package dev.calsator.photok.encryption.ui;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UnlockBiometricCipherPrompt_Factory implements Provider {
  @Override
  public final Object get() {
    return new UnlockBiometricCipherPrompt();
  }

  public static final class InstanceHolder {
    /**
     * Initialized lazily by Java the first time InstanceHolder is accessed.
     */
    static final UnlockBiometricCipherPrompt_Factory INSTANCE = new UnlockBiometricCipherPrompt_Factory();
  }
}
