/*
 * Dagger factory for UnlockBackupViewModel. create stores providers for the Application and the
 * PasswordManager, and each get call resolves both and passes them to newInstance, which calls the
 * view model constructor.
 */
package dev.calsator.photok.backup.ui;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.security.PasswordManager;

public final class UnlockBackupViewModel_Factory implements Factory<UnlockBackupViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PasswordManager> passwordManagerProvider;

  private UnlockBackupViewModel_Factory(Provider<Application> appProvider,
      Provider<PasswordManager> passwordManagerProvider) {
    this.appProvider = appProvider;
    this.passwordManagerProvider = passwordManagerProvider;
  }

  @Override
  public UnlockBackupViewModel get() {
    // A new view model is built on each call, because the factory keeps no instance of its own.
    // The application is resolved before the password manager.
    return newInstance(appProvider.get(), passwordManagerProvider.get());
  }

  public static UnlockBackupViewModel_Factory create(Provider<Application> appProvider,
      Provider<PasswordManager> passwordManagerProvider) {
    return new UnlockBackupViewModel_Factory(appProvider, passwordManagerProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies, bypassing the providers.
   */
  public static UnlockBackupViewModel newInstance(Application app,
      PasswordManager passwordManager) {
    return new UnlockBackupViewModel(app, passwordManager);
  }
}
