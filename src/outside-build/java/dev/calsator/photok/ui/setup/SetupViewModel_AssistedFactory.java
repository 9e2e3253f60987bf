/*
 * Builds SetupViewModel instances on request, calling the Application, EncryptionManager and
 * Config providers only inside create, so each new ViewModel receives whatever those providers
 * return at that moment rather than values captured when the factory was built.
 */
package dev.calsator.photok.ui.setup;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SetupViewModel_AssistedFactory implements ViewModelAssistedFactory<SetupViewModel> {
  private final Provider<Application> app;

  private final Provider<EncryptionManager> encryptionManager;

  private final Provider<Config> config;

  @Inject
  SetupViewModel_AssistedFactory(Provider<Application> app,
      Provider<EncryptionManager> encryptionManager, Provider<Config> config) {
    this.app = app;
    this.encryptionManager = encryptionManager;
    this.config = config;
  }

  /**
   * Arguments follow SetupViewModel's constructor order: application, encryption manager, then
   * config.
   */
  @Override
  public SetupViewModel create(SavedStateHandle handle) {
    return new SetupViewModel(app.get(), encryptionManager.get(), config.get());
  }
}
