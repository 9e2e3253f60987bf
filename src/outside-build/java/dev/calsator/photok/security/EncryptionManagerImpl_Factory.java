/*
 * Builds EncryptionManagerImpl for Dagger from a provider of GetOrCreateUserSaltUseCase: create()
 * stores the provider, and each get() takes one use case from it and passes it to the constructor
 * through newInstance.
 */
package dev.calsator.photok.security;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EncryptionManagerImpl_Factory implements Factory<EncryptionManagerImpl> {
  private final Provider<GetOrCreateUserSaltUseCase> getOrCreateUserSaltProvider;

  private EncryptionManagerImpl_Factory(
      Provider<GetOrCreateUserSaltUseCase> getOrCreateUserSaltProvider) {
    this.getOrCreateUserSaltProvider = getOrCreateUserSaltProvider;
  }

  @Override
  public EncryptionManagerImpl get() {
    // This factory keeps no cache, so each call constructs a new EncryptionManagerImpl.
    return newInstance(getOrCreateUserSaltProvider.get());
  }

  public static EncryptionManagerImpl_Factory create(
      Provider<GetOrCreateUserSaltUseCase> getOrCreateUserSaltProvider) {
    return new EncryptionManagerImpl_Factory(getOrCreateUserSaltProvider);
  }

  public static EncryptionManagerImpl newInstance(
      GetOrCreateUserSaltUseCase getOrCreateUserSalt) {
    return new EncryptionManagerImpl(getOrCreateUserSalt);
  }
}
