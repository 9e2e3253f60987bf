/*
 * Creates ViewPhotoViewModel instances, calling the Application and PhotoRepository providers only
 * when create runs, so each ViewModel receives the providers' current values.
 */
package dev.calsator.photok.ui.viewphoto;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dev.calsator.photok.model.repositories.PhotoRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ViewPhotoViewModel_AssistedFactory implements ViewModelAssistedFactory<ViewPhotoViewModel> {
  private final Provider<Application> app;

  private final Provider<PhotoRepository> photoRepository;

  @Inject
  ViewPhotoViewModel_AssistedFactory(Provider<Application> app,
      Provider<PhotoRepository> photoRepository) {
    this.app = app;
    this.photoRepository = photoRepository;
  }

  /**
   * Arguments follow ViewPhotoViewModel's constructor order: application, then photo repository.
   */
  @Override
  public ViewPhotoViewModel create(SavedStateHandle handle) {
    return new ViewPhotoViewModel(app.get(), photoRepository.get());
  }
}
