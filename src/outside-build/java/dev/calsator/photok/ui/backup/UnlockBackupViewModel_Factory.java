/*
 * Builds UnlockBackupViewModel objects from an Application provider and a PasswordManager
 * provider. Both are held unresolved until get, which resolves them on each call and passes them
 * to newInstance, the only place the constructor is called here.
 */
package dev.calsator.photok.ui.backup;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.security.PasswordManager;

import javax.inject.Provider;

public final class UnlockBackupViewModel_Factory implements Factory<UnlockBackupViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PasswordManager> passwordManagerProvider;

  public UnlockBackupViewModel_Factory(Provider<Application> appProvider,
      Provider<PasswordManager> passwordManagerProvider) {
    this.appProvider = appProvider;
    this.passwordManagerProvider = passwordManagerProvider;
  }

  @Override
  public UnlockBackupViewModel get() {
    // Every call returns a new view model; whether the PasswordManager is shared depends on its
    // provider.
    return newInstance(appProvider.get(), passwordManagerProvider.get());
  }

  public static UnlockBackupViewModel_Factory create(Provider<Application> appProvider,
      Provider<PasswordManager> passwordManagerProvider) {
    return new UnlockBackupViewModel_Factory(appProvider, passwordManagerProvider);
  }

  public static UnlockBackupViewModel newInstance(Application app,
      PasswordManager passwordManager) {
    return new UnlockBackupViewModel(app, passwordManager);
  }
}
