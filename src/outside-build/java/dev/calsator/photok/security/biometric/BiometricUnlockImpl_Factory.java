/*
 * Assembles BiometricUnlockImpl from six dependencies, each coming from its own Dagger provider
 * stored in a field. create() captures the providers; get() resolves all six in one fixed order
 * (context, config, resources, encryption manager, key store, unlock cipher use case) and passes
 * them positionally to newInstance, which calls the constructor. newInstance can also be called
 * directly with ready values.
 */
package dev.calsator.photok.security.biometric;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.data.Config;

public final class BiometricUnlockImpl_Factory implements Factory<BiometricUnlockImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  private final Provider<BiometricKeyStore> biometricKeyStoreProvider;

  private final Provider<UnlockCipherUseCase> unlockCipherProvider;

  /**
   * Fields are assigned one-to-one from the arguments; the private constructor leaves create() as
   * the entry point.
   */
  private BiometricUnlockImpl_Factory(Provider<Context> contextProvider,
      Provider<Config> configProvider, Provider<Resources> resourcesProvider,
      Provider<EncryptionManager> encryptionManagerProvider,
      Provider<BiometricKeyStore> biometricKeyStoreProvider,
      Provider<UnlockCipherUseCase> unlockCipherProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.resourcesProvider = resourcesProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
    this.biometricKeyStoreProvider = biometricKeyStoreProvider;
    this.unlockCipherProvider = unlockCipherProvider;
  }

  @Override
  public BiometricUnlockImpl get() {
    // Each get() resolves all six providers anew, so a new BiometricUnlockImpl is built per call;
    // the argument order matches newInstance's parameters, and because all six types differ, a
    // swapped pair would fail to compile.
    return newInstance(contextProvider.get(), configProvider.get(), resourcesProvider.get(), encryptionManagerProvider.get(), biometricKeyStoreProvider.get(), unlockCipherProvider.get());
  }

  public static BiometricUnlockImpl_Factory create(Provider<Context> contextProvider,
      Provider<Config> configProvider, Provider<Resources> resourcesProvider,
      Provider<EncryptionManager> encryptionManagerProvider,
      Provider<BiometricKeyStore> biometricKeyStoreProvider,
      Provider<UnlockCipherUseCase> unlockCipherProvider) {
    return new BiometricUnlockImpl_Factory(contextProvider, configProvider, resourcesProvider, encryptionManagerProvider, biometricKeyStoreProvider, unlockCipherProvider);
  }

  public static BiometricUnlockImpl newInstance(Context context, Config config,
      Resources resources, EncryptionManager encryptionManager,
      BiometricKeyStore biometricKeyStore, UnlockCipherUseCase unlockCipher) {
    return new BiometricUnlockImpl(context, config, resources, encryptionManager, biometricKeyStore, unlockCipher);
  }
}
