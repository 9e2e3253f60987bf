/*
 * Produces ExportViewModel instances from Application and PhotoRepository providers, calling get
 * on both each time create runs.
 */
package dev.calsator.photok.ui.process;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dev.calsator.photok.model.repositories.PhotoRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ExportViewModel_AssistedFactory implements ViewModelAssistedFactory<ExportViewModel> {
  private final Provider<Application> app;

  /**
   * Held as a provider so that every ExportViewModel has its repository fetched at creation, not
   * at injection.
   */
  private final Provider<PhotoRepository> photoRepository;

  @Inject
  ExportViewModel_AssistedFactory(Provider<Application> app,
      Provider<PhotoRepository> photoRepository) {
    this.app = app;
    this.photoRepository = photoRepository;
  }

  @Override
  public ExportViewModel create(SavedStateHandle handle) {
    // The arguments run app then repository, as the ExportViewModel constructor expects; the
    // SavedStateHandle is not passed on.
    return new ExportViewModel(app.get(), photoRepository.get());
  }
}
