package dev.calsator.photok.ui.setup;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.security.PasswordManager;

import javax.inject.Provider;

/**
 * Keeps providers rather than instances, so nothing is resolved until a SetupViewModel is
 * requested.
 */
public final class SetupViewModel_Factory implements Factory<SetupViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  private final Provider<PasswordManager> passwordManagerProvider;

  public SetupViewModel_Factory(Provider<Application> appProvider,
      Provider<EncryptionManager> encryptionManagerProvider,
      Provider<PasswordManager> passwordManagerProvider) {
    this.appProvider = appProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
    this.passwordManagerProvider = passwordManagerProvider;
  }

  @Override
  public SetupViewModel get() {
    // Each call resolves all three providers again and builds a new SetupViewModel. Whether the
    // managers are shared depends on their own bindings.
    return newInstance(appProvider.get(), encryptionManagerProvider.get(), passwordManagerProvider.get());
  }

  public static SetupViewModel_Factory create(Provider<Application> appProvider,
      Provider<EncryptionManager> encryptionManagerProvider,
      Provider<PasswordManager> passwordManagerProvider) {
    return new SetupViewModel_Factory(appProvider, encryptionManagerProvider, passwordManagerProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. Arguments pass through in
   * constructor order.
   */
  public static SetupViewModel newInstance(Application app,
      EncryptionManager encryptionManager, PasswordManager passwordManager) {
    return new SetupViewModel(app, encryptionManager, passwordManager);
  }
}
