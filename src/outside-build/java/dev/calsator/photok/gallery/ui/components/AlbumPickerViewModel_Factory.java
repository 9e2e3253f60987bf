/*
 * Builds album picker view models for Dagger. create wraps a repository provider in a new factory.
 * Each get call reads that provider and passes the repository to newInstance, which calls the view
 * model's one-argument constructor. newInstance can also be called directly with a repository to
 * skip the provider.
 */
package dev.calsator.photok.gallery.ui.components;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.gallery.albums.domain.AlbumRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlbumPickerViewModel_Factory implements Factory<AlbumPickerViewModel> {
  private final Provider<AlbumRepository> albumRepositoryProvider;

  private AlbumPickerViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
  }

  // Produces a new view model on every call, each given whatever repository the provider returns
  // at that time.
  @Override
  public AlbumPickerViewModel get() {
    return newInstance(albumRepositoryProvider.get());
  }

  public static AlbumPickerViewModel_Factory create(
      Provider<AlbumRepository> albumRepositoryProvider) {
    return new AlbumPickerViewModel_Factory(albumRepositoryProvider);
  }

  public static AlbumPickerViewModel newInstance(AlbumRepository albumRepository) {
    return new AlbumPickerViewModel(albumRepository);
  }
}
