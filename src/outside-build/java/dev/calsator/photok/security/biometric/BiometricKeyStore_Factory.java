/*
 * Creates BiometricKeyStore from an Android Context: create() keeps the Context provider, and
 * every get() asks it for a Context and passes that to the constructor via newInstance, building a
 * new key store each time.
 */
package dev.calsator.photok.security.biometric;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BiometricKeyStore_Factory implements Factory<BiometricKeyStore> {
  private final Provider<Context> contextProvider;

  private BiometricKeyStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricKeyStore get() {
    return newInstance(contextProvider.get());
  }

  public static BiometricKeyStore_Factory create(Provider<Context> contextProvider) {
    return new BiometricKeyStore_Factory(contextProvider);
  }

  public static BiometricKeyStore newInstance(Context context) {
    return new BiometricKeyStore(context);
  }
}
