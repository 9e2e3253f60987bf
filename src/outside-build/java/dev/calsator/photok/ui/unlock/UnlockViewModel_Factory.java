/*
 * Builds an UnlockViewModel from an Application, an EncryptionManager and a PasswordManager, each
 * supplied through a provider. The create method packages the three providers into a factory. get
 * draws one value from each and passes them to newInstance, which calls the constructor.
 */
package dev.calsator.photok.ui.unlock;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.security.PasswordManager;

import javax.inject.Provider;

public final class UnlockViewModel_Factory implements Factory<UnlockViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  private final Provider<PasswordManager> passwordManagerProvider;

  public UnlockViewModel_Factory(Provider<Application> appProvider,
      Provider<EncryptionManager> encryptionManagerProvider,
      Provider<PasswordManager> passwordManagerProvider) {
    this.appProvider = appProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
    this.passwordManagerProvider = passwordManagerProvider;
  }

  @Override
  public UnlockViewModel get() {
    // Values are drawn in the order Application, EncryptionManager, PasswordManager, the same
    // order the constructor takes. Every call creates a separate UnlockViewModel.
    return newInstance(appProvider.get(), encryptionManagerProvider.get(), passwordManagerProvider.get());
  }

  public static UnlockViewModel_Factory create(Provider<Application> appProvider,
      Provider<EncryptionManager> encryptionManagerProvider,
      Provider<PasswordManager> passwordManagerProvider) {
    return new UnlockViewModel_Factory(appProvider, encryptionManagerProvider, passwordManagerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all three objects.
   */
  public static UnlockViewModel newInstance(Application app,
      EncryptionManager encryptionManager, PasswordManager passwordManager) {
    return new UnlockViewModel(app, encryptionManager, passwordManager);
  }
}
