/*
 * Holds two empty nested classes for this view model, a KeyModule and an abstract BindsModule.
 */
package dev.calsator.photok.encryption.ui;

public final class BiometricUnlockViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
