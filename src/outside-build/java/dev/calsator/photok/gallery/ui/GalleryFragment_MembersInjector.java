/*
 * Fills the five injected fields of the gallery fragment from Dagger providers. create stores one
 * provider per dependency. injectMembers reads each provider once and passes the value to a static
 * setter that assigns one field on the fragment. The setters are public and static, so a single
 * field can also be set without any provider, for example in a test.
 */
package dev.calsator.photok.gallery.ui;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dev.calsator.photok.gallery.ui.navigation.GalleryNavigator;
import dev.calsator.photok.gallery.ui.navigation.PhotoActionsNavigator;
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
public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<GalleryNavigator> navigatorProvider;

  private final Provider<PhotoActionsNavigator> photoActionsNavigatorProvider;

  private final Provider<Config> configProvider;

  private final Provider<ImageLoader> encryptedImageLoaderProvider;

  private final Provider<ShowNewsDialogUseCase> showNewsDialogProvider;

  // Private, so only create builds this injector; its parameter order must match the field
  // assignments below.
  private GalleryFragment_MembersInjector(Provider<GalleryNavigator> navigatorProvider,
      Provider<PhotoActionsNavigator> photoActionsNavigatorProvider,
      Provider<Config> configProvider, Provider<ImageLoader> encryptedImageLoaderProvider,
      Provider<ShowNewsDialogUseCase> showNewsDialogProvider) {
    this.navigatorProvider = navigatorProvider;
    this.photoActionsNavigatorProvider = photoActionsNavigatorProvider;
    this.configProvider = configProvider;
    this.encryptedImageLoaderProvider = encryptedImageLoaderProvider;
    this.showNewsDialogProvider = showNewsDialogProvider;
  }

  // Pulls one value from each of the five providers per fragment, in order: gallery navigator,
  // photo actions navigator, config, image loader, news dialog use case. Any sharing of instances
  // between fragments comes from the providers, not from this class.
  @Override
  public void injectMembers(GalleryFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectPhotoActionsNavigator(instance, photoActionsNavigatorProvider.get());
    injectConfig(instance, configProvider.get());
    injectEncryptedImageLoader(instance, encryptedImageLoaderProvider.get());
    injectShowNewsDialog(instance, showNewsDialogProvider.get());
  }

  public static MembersInjector<GalleryFragment> create(
      Provider<GalleryNavigator> navigatorProvider,
      Provider<PhotoActionsNavigator> photoActionsNavigatorProvider,
      Provider<Config> configProvider, Provider<ImageLoader> encryptedImageLoaderProvider,
      Provider<ShowNewsDialogUseCase> showNewsDialogProvider) {
    return new GalleryFragment_MembersInjector(navigatorProvider, photoActionsNavigatorProvider, configProvider, encryptedImageLoaderProvider, showNewsDialogProvider);
  }

  // Sets the field named navigator, which receives the gallery navigator; the photo actions
  // navigator goes to a separate field.
  public static void injectNavigator(GalleryFragment instance, GalleryNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPhotoActionsNavigator(GalleryFragment instance,
      PhotoActionsNavigator photoActionsNavigator) {
    instance.photoActionsNavigator = photoActionsNavigator;
  }

  public static void injectConfig(GalleryFragment instance, Config config) {
    instance.config = config;
  }

  // The qualifier selects the ImageLoader bound with the same annotation, so a plain ImageLoader
  // binding cannot be injected here by mistake.
  @EncryptedImageLoader
  public static void injectEncryptedImageLoader(GalleryFragment instance,
      ImageLoader encryptedImageLoader) {
    instance.encryptedImageLoader = encryptedImageLoader;
  }

  public static void injectShowNewsDialog(GalleryFragment instance,
      ShowNewsDialogUseCase showNewsDialog) {
    // Writes straight to the fragment's field, which therefore must not be private.
    instance.showNewsDialog = showNewsDialog;
  }
}
