/*
 * Provider whose get() returns Boolean.TRUE on every call; the nested InstanceHolder keeps its
 * single shared instance.
 */
package dev.calsator.photok.encryption.ui;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BiometricUnlockViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Created lazily on first access to InstanceHolder; the provider has no state.
     */
    static final BiometricUnlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BiometricUnlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
