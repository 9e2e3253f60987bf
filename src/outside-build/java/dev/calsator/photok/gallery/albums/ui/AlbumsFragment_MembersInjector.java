/*
 * Fills the four injected fields of the albums fragment from Dagger providers. create keeps one
 * provider for each dependency. injectMembers pulls a value from each provider and hands it to a
 * static setter that assigns the matching field, and any setter can be used alone to set one
 * field.
 */
package dev.calsator.photok.gallery.albums.ui;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dev.calsator.photok.gallery.albums.ui.navigation.AlbumsNavigator;
import dev.calsator.photok.imageloading.di.EncryptedImageLoader;
import dev.calsator.photok.news.newfeatures.ui.ShowNewsDialogUseCase;
import dev.calsator.photok.settings.data.Config;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlbumsFragment_MembersInjector implements MembersInjector<AlbumsFragment> {
  private final Provider<AlbumsNavigator> albumsNavigatorProvider;

  private final Provider<ImageLoader> encryptedImageLoaderProvider;

  private final Provider<Config> configProvider;

  private final Provider<ShowNewsDialogUseCase> showNewsDialogProvider;

  // Reachable only through create, which passes the providers in this same order.
  private AlbumsFragment_MembersInjector(Provider<AlbumsNavigator> albumsNavigatorProvider,
      Provider<ImageLoader> encryptedImageLoaderProvider, Provider<Config> configProvider,
      Provider<ShowNewsDialogUseCase> showNewsDialogProvider) {
    this.albumsNavigatorProvider = albumsNavigatorProvider;
    this.encryptedImageLoaderProvider = encryptedImageLoaderProvider;
    this.configProvider = configProvider;
    this.showNewsDialogProvider = showNewsDialogProvider;
  }

  // Each call requests fresh values from all four providers in order: navigator, image loader,
  // config, news dialog use case. Nothing is cached between fragments here.
  @Override
  public void injectMembers(AlbumsFragment instance) {
    injectAlbumsNavigator(instance, albumsNavigatorProvider.get());
    injectEncryptedImageLoader(instance, encryptedImageLoaderProvider.get());
    injectConfig(instance, configProvider.get());
    injectShowNewsDialog(instance, showNewsDialogProvider.get());
  }

  public static MembersInjector<AlbumsFragment> create(
      Provider<AlbumsNavigator> albumsNavigatorProvider,
      Provider<ImageLoader> encryptedImageLoaderProvider, Provider<Config> configProvider,
      Provider<ShowNewsDialogUseCase> showNewsDialogProvider) {
    return new AlbumsFragment_MembersInjector(albumsNavigatorProvider, encryptedImageLoaderProvider, configProvider, showNewsDialogProvider);
  }

  public static void injectAlbumsNavigator(AlbumsFragment instance,
      AlbumsNavigator albumsNavigator) {
    // Direct assignment from this class requires the fragment's field to be at least
    // package-visible.
    instance.albumsNavigator = albumsNavigator;
  }

  // The qualifier matches this parameter to the ImageLoader bound under the same annotation rather
  // than to an unqualified one.
  @EncryptedImageLoader
  public static void injectEncryptedImageLoader(AlbumsFragment instance,
      ImageLoader encryptedImageLoader) {
    instance.encryptedImageLoader = encryptedImageLoader;
  }

  public static void injectConfig(AlbumsFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectShowNewsDialog(AlbumsFragment instance,
      ShowNewsDialogUseCase showNewsDialog) {
    instance.showNewsDialog = showNewsDialog;
  }
}
