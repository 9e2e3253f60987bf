/*
 * Builds BackupViewModel objects from providers of Application, PhotoRepository and Config. All
 * three are resolved inside each create call rather than at injection.
 */
package dev.calsator.photok.ui.process;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.settings.Config;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BackupViewModel_AssistedFactory implements ViewModelAssistedFactory<BackupViewModel> {
  private final Provider<Application> app;

  private final Provider<PhotoRepository> photoRepository;

  /**
   * Config is held as a provider too, so each new ViewModel gets whatever the provider yields at
   * that moment.
   */
  private final Provider<Config> config;

  @Inject
  BackupViewModel_AssistedFactory(Provider<Application> app,
      Provider<PhotoRepository> photoRepository, Provider<Config> config) {
    this.app = app;
    this.photoRepository = photoRepository;
    this.config = config;
  }

  @Override
  public BackupViewModel create(SavedStateHandle handle) {
    // The argument order app, repository, config matches the BackupViewModel constructor; the
    // SavedStateHandle is unused.
    return new BackupViewModel(app.get(), photoRepository.get(), config.get());
  }
}
