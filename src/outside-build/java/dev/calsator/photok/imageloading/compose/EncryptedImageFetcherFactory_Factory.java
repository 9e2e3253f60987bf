/*
 * Builds an EncryptedImageFetcherFactory for Dagger from an EncryptedStorageManager and a Context.
 * Both providers are stored by create and only read inside get, which asks each for a value on
 * every call and hands them to newInstance; whether those values are shared depends on the
 * providers supplied.
 */
package dev.calsator.photok.imageloading.compose;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.model.io.EncryptedStorageManager;

public final class EncryptedImageFetcherFactory_Factory implements Factory<EncryptedImageFetcherFactory> {
  private final Provider<EncryptedStorageManager> encryptedStorageManagerProvider;

  private final Provider<Context> contextProvider;

  private EncryptedImageFetcherFactory_Factory(
      Provider<EncryptedStorageManager> encryptedStorageManagerProvider,
      Provider<Context> contextProvider) {
    this.encryptedStorageManagerProvider = encryptedStorageManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptedImageFetcherFactory get() {
    // Storage manager is read before context, matching the constructor's parameter order.
    return newInstance(encryptedStorageManagerProvider.get(), contextProvider.get());
  }

  public static EncryptedImageFetcherFactory_Factory create(
      Provider<EncryptedStorageManager> encryptedStorageManagerProvider,
      Provider<Context> contextProvider) {
    return new EncryptedImageFetcherFactory_Factory(encryptedStorageManagerProvider, contextProvider);
  }

  /**
   * Lets callers that already hold both values build the object without providers.
   */
  public static EncryptedImageFetcherFactory newInstance(
      EncryptedStorageManager encryptedStorageManager, Context context) {
    return new EncryptedImageFetcherFactory(encryptedStorageManager, context);
  }
}
