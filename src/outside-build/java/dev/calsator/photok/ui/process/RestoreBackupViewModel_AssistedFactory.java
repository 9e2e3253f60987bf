/*
 * Builds RestoreBackupViewModel instances for the Hilt ViewModel factory. Dagger injects three
 * providers through the constructor. Each create call then reads every provider and passes the
 * values to the view model in this order: application, photo repository, encryption manager.
 */
package dev.calsator.photok.ui.process;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.security.EncryptionManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for {@link RestoreBackupViewModel}. It implements {@link ViewModelAssistedFactory} parameterized
 * on {@link RestoreBackupViewModel}.
 */
public final class RestoreBackupViewModel_AssistedFactory implements ViewModelAssistedFactory<RestoreBackupViewModel> {
  private final Provider<Application> app;

  private final Provider<PhotoRepository> photoRepository;

  private final Provider<EncryptionManager> encryptionManager;

  @Inject
  RestoreBackupViewModel_AssistedFactory(Provider<Application> app,
      Provider<PhotoRepository> photoRepository, Provider<EncryptionManager> encryptionManager) {
    this.app = app;
    this.photoRepository = photoRepository;
    this.encryptionManager = encryptionManager;
  }

  @Override
  public RestoreBackupViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used. The providers are read on every call, so whether two view
    // models share a repository depends on how that binding is scoped.
    return new RestoreBackupViewModel(app.get(), photoRepository.get(), encryptionManager.get());
  }
}
