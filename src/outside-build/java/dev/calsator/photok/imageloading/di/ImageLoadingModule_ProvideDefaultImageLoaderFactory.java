/*
 * Dagger factory for the default Coil ImageLoader: get reads a Context from its provider and
 * delegates construction to the ImageLoadingModule singleton's provideDefaultImageLoader.
 */
package dev.calsator.photok.imageloading.di;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ImageLoadingModule_ProvideDefaultImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  private ImageLoadingModule_ProvideDefaultImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return provideDefaultImageLoader(contextProvider.get());
  }

  public static ImageLoadingModule_ProvideDefaultImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new ImageLoadingModule_ProvideDefaultImageLoaderFactory(contextProvider);
  }

  public static ImageLoader provideDefaultImageLoader(Context context) {
    // checkNotNullFromProvides throws when the module returns null, so a missing loader fails here
    // rather than in the code it is injected into.
    return Preconditions.checkNotNullFromProvides(ImageLoadingModule.INSTANCE.provideDefaultImageLoader(context));
  }
}
