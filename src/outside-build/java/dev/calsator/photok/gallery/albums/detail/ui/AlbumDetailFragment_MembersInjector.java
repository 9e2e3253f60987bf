/*
 * Fills the four injected fields of an album detail fragment from Dagger providers. The static
 * create method is the only way to build this injector, and it keeps one provider per dependency.
 * Each injectMembers call asks every provider for a value and passes it to a static setter, which
 * writes one field on the fragment. The static setters can also be called alone to set a single
 * field without going through a provider.
 */
package dev.calsator.photok.gallery.albums.detail.ui;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dev.calsator.photok.gallery.ui.navigation.PhotoActionsNavigator;
import dev.calsator.photok.imageloading.di.EncryptedImageLoader;
import dev.calsator.photok.settings.data.Config;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlbumDetailFragment_MembersInjector implements MembersInjector<AlbumDetailFragment> {
  private final Provider<PhotoActionsNavigator> photoActionsNavigatorProvider;

  private final Provider<AlbumDetailNavigator> albumDetailNavigatorProvider;

  private final Provider<Config> configProvider;

  private final Provider<ImageLoader> encryptedImageLoaderProvider;

  // Private, so instances come only from create, which passes its four providers through in the
  // same order.
  private AlbumDetailFragment_MembersInjector(
      Provider<PhotoActionsNavigator> photoActionsNavigatorProvider,
      Provider<AlbumDetailNavigator> albumDetailNavigatorProvider, Provider<Config> configProvider,
      Provider<ImageLoader> encryptedImageLoaderProvider) {
    this.photoActionsNavigatorProvider = photoActionsNavigatorProvider;
    this.albumDetailNavigatorProvider = albumDetailNavigatorProvider;
    this.configProvider = configProvider;
    this.encryptedImageLoaderProvider = encryptedImageLoaderProvider;
  }

  // Calls get on each provider once per fragment, in declaration order: photo actions navigator,
  // album detail navigator, config, then image loader. Whether two fragments share an instance
  // depends only on what each provider returns.
  @Override
  public void injectMembers(AlbumDetailFragment instance) {
    injectPhotoActionsNavigator(instance, photoActionsNavigatorProvider.get());
    injectAlbumDetailNavigator(instance, albumDetailNavigatorProvider.get());
    injectConfig(instance, configProvider.get());
    injectEncryptedImageLoader(instance, encryptedImageLoaderProvider.get());
  }

  public static MembersInjector<AlbumDetailFragment> create(
      Provider<PhotoActionsNavigator> photoActionsNavigatorProvider,
      Provider<AlbumDetailNavigator> albumDetailNavigatorProvider, Provider<Config> configProvider,
      Provider<ImageLoader> encryptedImageLoaderProvider) {
    return new AlbumDetailFragment_MembersInjector(photoActionsNavigatorProvider, albumDetailNavigatorProvider, configProvider, encryptedImageLoaderProvider);
  }

  public static void injectPhotoActionsNavigator(AlbumDetailFragment instance,
      PhotoActionsNavigator photoActionsNavigator) {
    // The setter writes the field directly from another class in the same package, so that field
    // on the fragment cannot be private.
    instance.photoActionsNavigator = photoActionsNavigator;
  }

  public static void injectAlbumDetailNavigator(AlbumDetailFragment instance,
      AlbumDetailNavigator albumDetailNavigator) {
    instance.albumDetailNavigator = albumDetailNavigator;
  }

  public static void injectConfig(AlbumDetailFragment instance, Config config) {
    instance.config = config;
  }

  // The qualifier ties this setter to the ImageLoader binding that carries the same annotation,
  // keeping it apart from any other ImageLoader in the graph.
  @EncryptedImageLoader
  public static void injectEncryptedImageLoader(AlbumDetailFragment instance,
      ImageLoader encryptedImageLoader) {
    instance.encryptedImageLoader = encryptedImageLoader;
  }
}
