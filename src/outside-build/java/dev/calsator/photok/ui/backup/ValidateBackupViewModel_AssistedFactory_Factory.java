/*
 * Dagger factory for ValidateBackupViewModel_AssistedFactory. It passes the Application provider
 * through unresolved, so the Application is looked up only when a ViewModel is created.
 */
package dev.calsator.photok.ui.backup;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateBackupViewModel_AssistedFactory_Factory implements Factory<ValidateBackupViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  public ValidateBackupViewModel_AssistedFactory_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ValidateBackupViewModel_AssistedFactory get() {
    // Each call yields a new assisted factory that shares the same provider.
    return newInstance(appProvider);
  }

  public static ValidateBackupViewModel_AssistedFactory_Factory create(
      Provider<Application> appProvider) {
    return new ValidateBackupViewModel_AssistedFactory_Factory(appProvider);
  }

  /**
   * Static shortcut that builds the assisted factory without creating this factory object.
   */
  public static ValidateBackupViewModel_AssistedFactory newInstance(Provider<Application> app) {
    return new ValidateBackupViewModel_AssistedFactory(app);
  }
}
