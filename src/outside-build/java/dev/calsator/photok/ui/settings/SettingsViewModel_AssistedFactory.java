/*
 * Creates SettingsViewModel instances for the Hilt ViewModel factory. The constructor receives
 * four providers from Dagger. Each create call reads them and passes the values to the view model
 * in this order: application, photo repository, encryption manager, config.
 */
package dev.calsator.photok.ui.settings;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for {@link SettingsViewModel}. It implements {@link ViewModelAssistedFactory} parameterized
 * on {@link SettingsViewModel}.
 */
public final class SettingsViewModel_AssistedFactory implements ViewModelAssistedFactory<SettingsViewModel> {
  private final Provider<Application> app;

  private final Provider<PhotoRepository> photoRepository;

  private final Provider<EncryptionManager> encryptionManager;

  private final Provider<Config> config;

  @Inject
  SettingsViewModel_AssistedFactory(Provider<Application> app,
      Provider<PhotoRepository> photoRepository, Provider<EncryptionManager> encryptionManager,
      Provider<Config> config) {
    this.app = app;
    this.photoRepository = photoRepository;
    this.encryptionManager = encryptionManager;
    this.config = config;
  }

  @Override
  public SettingsViewModel create(SavedStateHandle handle) {
    // The handle parameter is ignored. Because each provider is queried on every call, the scoping
    // of those bindings decides whether separate view models share a repository, encryption
    // manager or config.
    return new SettingsViewModel(app.get(), photoRepository.get(), encryptionManager.get(), config.get());
  }
}
