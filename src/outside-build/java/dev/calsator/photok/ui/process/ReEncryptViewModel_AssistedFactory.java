/*
 * Builds ReEncryptViewModel objects from four providers: Application, PhotoRepository, Config and
 * EncryptionManager. It calls get on each inside every create call, so no dependency is resolved
 * when this factory is injected.
 */
package dev.calsator.photok.ui.process;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReEncryptViewModel_AssistedFactory implements ViewModelAssistedFactory<ReEncryptViewModel> {
  private final Provider<Application> app;

  private final Provider<PhotoRepository> photoRepository;

  private final Provider<Config> config;

  /**
   * Held as a provider like the other three, so the EncryptionManager reaches each ViewModel only
   * when that ViewModel is created.
   */
  private final Provider<EncryptionManager> encryptionManager;

  @Inject
  ReEncryptViewModel_AssistedFactory(Provider<Application> app,
      Provider<PhotoRepository> photoRepository, Provider<Config> config,
      Provider<EncryptionManager> encryptionManager) {
    this.app = app;
    this.photoRepository = photoRepository;
    this.config = config;
    this.encryptionManager = encryptionManager;
  }

  @Override
  public ReEncryptViewModel create(SavedStateHandle handle) {
    // The arguments run app, repository, config, encryption manager to match the
    // ReEncryptViewModel constructor; the SavedStateHandle is not used.
    return new ReEncryptViewModel(app.get(), photoRepository.get(), config.get(), encryptionManager.get());
  }
}
