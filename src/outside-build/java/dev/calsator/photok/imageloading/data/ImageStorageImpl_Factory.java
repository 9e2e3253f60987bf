/*
 * Dagger factory that wraps a Coil ImageLoader provider and, on each get, builds a new
 * ImageStorageImpl around the loader that provider returns.
 */
package dev.calsator.photok.imageloading.data;

import coil.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageStorageImpl_Factory implements Factory<ImageStorageImpl> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private ImageStorageImpl_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ImageStorageImpl get() {
    return newInstance(imageLoaderProvider.get());
  }

  public static ImageStorageImpl_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new ImageStorageImpl_Factory(imageLoaderProvider);
  }

  /**
   * Constructs directly from a loader in hand, bypassing the stored provider.
   */
  public static ImageStorageImpl newInstance(ImageLoader imageLoader) {
    return new ImageStorageImpl(imageLoader);
  }
}
