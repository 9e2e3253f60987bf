/*
 * Dagger factory for UnEncryptedBackupStrategy, which needs an Android Context, the IO helper and
 * two EncryptionManager instances. create stores one provider per dependency. get resolves each
 * provider and passes the results to newInstance, which calls the constructor with the arguments
 * in the same order.
 */
package dev.calsator.photok.backup.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.model.io.IO;
import dev.calsator.photok.security.EncryptionManager;

public final class UnEncryptedBackupStrategy_Factory implements Factory<UnEncryptedBackupStrategy> {
  private final Provider<Context> contextProvider;

  private final Provider<IO> ioProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  /**
   * This provider has the same type as encryptionManagerProvider, so the two are told apart only
   * by position. Swapping those arguments in create or newInstance would still compile but would
   * pass the wrong manager.
   */
  private final Provider<EncryptionManager> legacyEncryptionManagerProvider;

  private UnEncryptedBackupStrategy_Factory(Provider<Context> contextProvider,
      Provider<IO> ioProvider, Provider<EncryptionManager> encryptionManagerProvider,
      Provider<EncryptionManager> legacyEncryptionManagerProvider) {
    this.contextProvider = contextProvider;
    this.ioProvider = ioProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
    this.legacyEncryptionManagerProvider = legacyEncryptionManagerProvider;
  }

  @Override
  public UnEncryptedBackupStrategy get() {
    // Argument order here must match the constructor: context, io, the current manager, then the
    // legacy manager.
    return newInstance(contextProvider.get(), ioProvider.get(), encryptionManagerProvider.get(), legacyEncryptionManagerProvider.get());
  }

  public static UnEncryptedBackupStrategy_Factory create(Provider<Context> contextProvider,
      Provider<IO> ioProvider, Provider<EncryptionManager> encryptionManagerProvider,
      Provider<EncryptionManager> legacyEncryptionManagerProvider) {
    return new UnEncryptedBackupStrategy_Factory(contextProvider, ioProvider, encryptionManagerProvider, legacyEncryptionManagerProvider);
  }

  public static UnEncryptedBackupStrategy newInstance(Context context, IO io,
      EncryptionManager encryptionManager, EncryptionManager legacyEncryptionManager) {
    return new UnEncryptedBackupStrategy(context, io, encryptionManager, legacyEncryptionManager);
  }
}
