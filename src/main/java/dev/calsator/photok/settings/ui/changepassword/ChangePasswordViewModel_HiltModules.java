/*
 * Holds two nested module classes for ChangePasswordViewModel; every constructor is private, so
 * none can be instantiated.
 */
package dev.calsator.photok.settings.ui.changepassword;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
