/*
 * Creates GalleryViewModel instances from Application and PhotoRepository providers, resolving
 * both each time create runs.
 */
package dev.calsator.photok.ui.gallery;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dev.calsator.photok.model.repositories.PhotoRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GalleryViewModel_AssistedFactory implements ViewModelAssistedFactory<GalleryViewModel> {
  private final Provider<Application> app;

  /**
   * Kept as a provider, like app, so no repository is obtained until a ViewModel is built.
   */
  private final Provider<PhotoRepository> photoRepository;

  @Inject
  GalleryViewModel_AssistedFactory(Provider<Application> app,
      Provider<PhotoRepository> photoRepository) {
    this.app = app;
    this.photoRepository = photoRepository;
  }

  @Override
  public GalleryViewModel create(SavedStateHandle handle) {
    // The arguments follow the GalleryViewModel constructor order, with the application first; the
    // SavedStateHandle is dropped.
    return new GalleryViewModel(app.get(), photoRepository.get());
  }
}
