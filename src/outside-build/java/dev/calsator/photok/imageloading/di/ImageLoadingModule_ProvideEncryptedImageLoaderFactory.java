/*
 * Dagger factory for the ImageLoader that uses an EncryptedImageFetcherFactory. Each get pulls a
 * Context and a fetcher factory from the stored providers and passes both to the
 * ImageLoadingModule singleton, keeping this loader separate from the default one built from a
 * Context alone.
 */
package dev.calsator.photok.imageloading.di;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.calsator.photok.imageloading.compose.EncryptedImageFetcherFactory;

public final class ImageLoadingModule_ProvideEncryptedImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<EncryptedImageFetcherFactory> encryptedImageFetcherFactoryProvider;

  private ImageLoadingModule_ProvideEncryptedImageLoaderFactory(
      Provider<Context> contextProvider,
      Provider<EncryptedImageFetcherFactory> encryptedImageFetcherFactoryProvider) {
    this.contextProvider = contextProvider;
    this.encryptedImageFetcherFactoryProvider = encryptedImageFetcherFactoryProvider;
  }

  @Override
  public ImageLoader get() {
    // Context is read before the fetcher factory; both come fresh from their providers on each
    // call.
    return provideEncryptedImageLoader(contextProvider.get(), encryptedImageFetcherFactoryProvider.get());
  }

  public static ImageLoadingModule_ProvideEncryptedImageLoaderFactory create(
      Provider<Context> contextProvider,
      Provider<EncryptedImageFetcherFactory> encryptedImageFetcherFactoryProvider) {
    return new ImageLoadingModule_ProvideEncryptedImageLoaderFactory(contextProvider, encryptedImageFetcherFactoryProvider);
  }

  public static ImageLoader provideEncryptedImageLoader(Context context,
      EncryptedImageFetcherFactory encryptedImageFetcherFactory) {
    // A null result from the module method throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(ImageLoadingModule.INSTANCE.provideEncryptedImageLoader(context, encryptedImageFetcherFactory));
  }
}
