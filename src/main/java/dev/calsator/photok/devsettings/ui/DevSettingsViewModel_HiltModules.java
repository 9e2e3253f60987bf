/*
 * Groups two empty nested classes, BindsModule and KeyModule, neither of which declares members.
 */
package dev.calsator.photok.devsettings.ui;

public final class DevSettingsViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
