/*
 * Builds SetupViewModel for Dagger from three providers: the Application, the EncryptionManager
 * and the PasswordManager. create() only stores them. Each get() then reads all three and hands
 * them to newInstance, which calls the constructor with them in that fixed order.
 */
package dev.calsator.photok.setup.ui;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.security.PasswordManager;

public final class SetupViewModel_Factory implements Factory<SetupViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  private final Provider<PasswordManager> passwordManagerProvider;

  /**
   * Private, so instances come only from create(), which keeps the same argument order.
   */
  private SetupViewModel_Factory(Provider<Application> appProvider,
      Provider<EncryptionManager> encryptionManagerProvider,
      Provider<PasswordManager> passwordManagerProvider) {
    this.appProvider = appProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
    this.passwordManagerProvider = passwordManagerProvider;
  }

  @Override
  public SetupViewModel get() {
    // Every call queries all three providers again, so each view model is built from what they
    // return at that moment.
    return newInstance(appProvider.get(), encryptionManagerProvider.get(), passwordManagerProvider.get());
  }

  /**
   * No provider is called here, so no dependency is resolved before the first get().
   */
  public static SetupViewModel_Factory create(Provider<Application> appProvider,
      Provider<EncryptionManager> encryptionManagerProvider,
      Provider<PasswordManager> passwordManagerProvider) {
    return new SetupViewModel_Factory(appProvider, encryptionManagerProvider, passwordManagerProvider);
  }

  /**
   * Lets callers build the view model directly from dependencies they already hold, with no checks
   * added.
   */
  public static SetupViewModel newInstance(Application app,
      EncryptionManager encryptionManager, PasswordManager passwordManager) {
    return new SetupViewModel(app, encryptionManager, passwordManager);
  }
}
