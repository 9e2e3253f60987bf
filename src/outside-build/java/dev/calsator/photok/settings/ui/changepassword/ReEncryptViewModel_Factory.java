/*
 * Builds ReEncryptViewModel instances for Dagger. create() stores five providers, and each get()
 * asks every one of them for a value and passes the results in fixed order to newInstance, which
 * calls the view model constructor. newInstance can also be called directly when all five
 * dependencies are already at hand.
 */
package dev.calsator.photok.settings.ui.changepassword;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.model.io.EncryptedStorageManager;
import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.security.PasswordManager;

/**
 * The only state is the five final providers, so one factory can serve any number of get() calls.
 */
public final class ReEncryptViewModel_Factory implements Factory<ReEncryptViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  private final Provider<EncryptedStorageManager> encryptedStorageManagerProvider;

  private final Provider<PasswordManager> passwordManagerProvider;

  /**
   * Private, so instances come only from create(), which passes its arguments in this same order.
   */
  private ReEncryptViewModel_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider,
      Provider<EncryptedStorageManager> encryptedStorageManagerProvider,
      Provider<PasswordManager> passwordManagerProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
    this.encryptedStorageManagerProvider = encryptedStorageManagerProvider;
    this.passwordManagerProvider = passwordManagerProvider;
  }

  @Override
  public ReEncryptViewModel get() {
    // All five providers are queried again on each call, so every view model gets whatever each
    // provider returns at that moment. The five parameter types all differ, so passing the
    // providers in the wrong order would fail to compile rather than bind the wrong dependency.
    return newInstance(appProvider.get(), photoRepositoryProvider.get(), encryptionManagerProvider.get(), encryptedStorageManagerProvider.get(), passwordManagerProvider.get());
  }

  /**
   * The providers are only stored here, not called, so no dependency is resolved until get() runs.
   */
  public static ReEncryptViewModel_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider,
      Provider<EncryptedStorageManager> encryptedStorageManagerProvider,
      Provider<PasswordManager> passwordManagerProvider) {
    return new ReEncryptViewModel_Factory(appProvider, photoRepositoryProvider, encryptionManagerProvider, encryptedStorageManagerProvider, passwordManagerProvider);
  }

  /**
   * Does no checks of its own; the arguments reach the ReEncryptViewModel constructor unchanged.
   */
  public static ReEncryptViewModel newInstance(Application app,
      PhotoRepository photoRepository, EncryptionManager encryptionManager,
      EncryptedStorageManager encryptedStorageManager, PasswordManager passwordManager) {
    return new ReEncryptViewModel(app, photoRepository, encryptionManager, encryptedStorageManager, passwordManager);
  }
}
