/*
 * Dagger factory that supplies the plain ImageLoader from ImageLoadingModule, reading the Context
 * from its provider on each get.
 */
package dev.calsator.photok.transcoding.di;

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
    // Each call runs the module method again, which builds a new ImageLoader; nothing in this
    // class keeps it.
    return provideDefaultImageLoader(contextProvider.get());
  }

  public static ImageLoadingModule_ProvideDefaultImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new ImageLoadingModule_ProvideDefaultImageLoaderFactory(contextProvider);
  }

  public static ImageLoader provideDefaultImageLoader(Context context) {
    // Fails with an exception if the module method returned null.
    return Preconditions.checkNotNullFromProvides(ImageLoadingModule.INSTANCE.provideDefaultImageLoader(context));
  }
}
