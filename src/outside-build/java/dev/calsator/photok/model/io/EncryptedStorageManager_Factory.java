/*
 * Dagger factory that builds an EncryptedStorageManager from an EncryptionManager and the
 * Application. create stores both providers; each get reads one value from each and passes them,
 * encryption manager first, to newInstance.
 */
package dev.calsator.photok.model.io;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.security.EncryptionManager;

public final class EncryptedStorageManager_Factory implements Factory<EncryptedStorageManager> {
  private final Provider<EncryptionManager> encryptionManagerProvider;

  private final Provider<Application> appProvider;

  private EncryptedStorageManager_Factory(Provider<EncryptionManager> encryptionManagerProvider,
      Provider<Application> appProvider) {
    this.encryptionManagerProvider = encryptionManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public EncryptedStorageManager get() {
    return newInstance(encryptionManagerProvider.get(), appProvider.get());
  }

  public static EncryptedStorageManager_Factory create(
      Provider<EncryptionManager> encryptionManagerProvider, Provider<Application> appProvider) {
    return new EncryptedStorageManager_Factory(encryptionManagerProvider, appProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies, and returns a new
   * manager on each call.
   */
  public static EncryptedStorageManager newInstance(EncryptionManager encryptionManager,
      Application app) {
    return new EncryptedStorageManager(encryptionManager, app);
  }
}
