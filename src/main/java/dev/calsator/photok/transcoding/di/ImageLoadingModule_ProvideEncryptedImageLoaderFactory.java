/*
 * Dagger factory for the vault image loader: it holds one provider for each of the five inputs of
 * ImageLoadingModule.provideEncryptedImageLoader and resolves all of them on get. The static
 * provideEncryptedImageLoader builds the loader from objects the caller already holds and applies
 * the same null check. create only stores the providers, so nothing is resolved or built before
 * the first get.
 */
package dev.calsator.photok.transcoding.di;

import android.content.Context;

import coil.ImageLoader;
import coil.memory.MemoryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.calsator.photok.transcoding.data.EncryptedImageFetcherFactory;
import dev.calsator.photok.transcoding.data.EncryptedImageKeyer;
import dev.calsator.photok.transcoding.data.SessionBoundMemoryCacheInterceptor;

public final class ImageLoadingModule_ProvideEncryptedImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<EncryptedImageFetcherFactory> fetcherFactoryProvider;

  private final Provider<EncryptedImageKeyer> keyerProvider;

  private final Provider<SessionBoundMemoryCacheInterceptor> interceptorProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  /**
   * Private, so instances come only from create.
   */
  private ImageLoadingModule_ProvideEncryptedImageLoaderFactory(Provider<Context> contextProvider,
      Provider<EncryptedImageFetcherFactory> fetcherFactoryProvider,
      Provider<EncryptedImageKeyer> keyerProvider,
      Provider<SessionBoundMemoryCacheInterceptor> interceptorProvider,
      Provider<MemoryCache> memoryCacheProvider) {
    this.contextProvider = contextProvider;
    this.fetcherFactoryProvider = fetcherFactoryProvider;
    this.keyerProvider = keyerProvider;
    this.interceptorProvider = interceptorProvider;
    this.memoryCacheProvider = memoryCacheProvider;
  }

  @Override
  public ImageLoader get() {
    // Every provider is read anew on each call and the values go to the module method in parameter
    // order, giving a new loader each time.
    return provideEncryptedImageLoader(contextProvider.get(), fetcherFactoryProvider.get(), keyerProvider.get(), interceptorProvider.get(), memoryCacheProvider.get());
  }

  public static ImageLoadingModule_ProvideEncryptedImageLoaderFactory create(
      Provider<Context> contextProvider,
      Provider<EncryptedImageFetcherFactory> fetcherFactoryProvider,
      Provider<EncryptedImageKeyer> keyerProvider,
      Provider<SessionBoundMemoryCacheInterceptor> interceptorProvider,
      Provider<MemoryCache> memoryCacheProvider) {
    return new ImageLoadingModule_ProvideEncryptedImageLoaderFactory(contextProvider, fetcherFactoryProvider, keyerProvider, interceptorProvider, memoryCacheProvider);
  }

  public static ImageLoader provideEncryptedImageLoader(Context context,
      EncryptedImageFetcherFactory fetcherFactory, EncryptedImageKeyer keyer,
      SessionBoundMemoryCacheInterceptor interceptor, MemoryCache memoryCache) {
    // Fails with an exception if the module method returned null.
    return Preconditions.checkNotNullFromProvides(ImageLoadingModule.INSTANCE.provideEncryptedImageLoader(context, fetcherFactory, keyer, interceptor, memoryCache));
  }
}
