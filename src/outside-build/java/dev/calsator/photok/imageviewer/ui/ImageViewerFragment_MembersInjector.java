/*
 * Fills the injectable fields of an ImageViewerFragment that already exists, rather than
 * constructing one. injectMembers reads a Config and the encrypted ImageLoader from the stored
 * providers and assigns them through the static setters, which write the fields directly, so those
 * fields cannot be private.
 */
package dev.calsator.photok.imageviewer.ui;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dev.calsator.photok.imageloading.di.EncryptedImageLoader;
import dev.calsator.photok.settings.data.Config;

public final class ImageViewerFragment_MembersInjector implements MembersInjector<ImageViewerFragment> {
  private final Provider<Config> configProvider;

  private final Provider<ImageLoader> encryptedImageLoaderProvider;

  private ImageViewerFragment_MembersInjector(Provider<Config> configProvider,
      Provider<ImageLoader> encryptedImageLoaderProvider) {
    this.configProvider = configProvider;
    this.encryptedImageLoaderProvider = encryptedImageLoaderProvider;
  }

  @Override
  public void injectMembers(ImageViewerFragment instance) {
    // Config is set before the loader; each call reads fresh values from both providers.
    injectConfig(instance, configProvider.get());
    injectEncryptedImageLoader(instance, encryptedImageLoaderProvider.get());
  }

  public static MembersInjector<ImageViewerFragment> create(Provider<Config> configProvider,
      Provider<ImageLoader> encryptedImageLoaderProvider) {
    return new ImageViewerFragment_MembersInjector(configProvider, encryptedImageLoaderProvider);
  }

  public static void injectConfig(ImageViewerFragment instance, Config config) {
    instance.config = config;
  }

  /**
   * The qualifier records which ImageLoader binding fills this field.
   */
  @EncryptedImageLoader
  public static void injectEncryptedImageLoader(ImageViewerFragment instance,
      ImageLoader encryptedImageLoader) {
    instance.encryptedImageLoader = encryptedImageLoader;
  }
}
