/*
 * Builds UnlockViewModel instances on request. The Application, Config and EncryptionManager
 * providers are called only inside create, so each new ViewModel receives the values those
 * providers return at creation time.
 */
package dev.calsator.photok.ui.unlock;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UnlockViewModel_AssistedFactory implements ViewModelAssistedFactory<UnlockViewModel> {
  private final Provider<Application> app;

  private final Provider<Config> config;

  private final Provider<EncryptionManager> encryptionManager;

  @Inject
  UnlockViewModel_AssistedFactory(Provider<Application> app, Provider<Config> config,
      Provider<EncryptionManager> encryptionManager) {
    this.app = app;
    this.config = config;
    this.encryptionManager = encryptionManager;
  }

  /**
   * Here config comes before the encryption manager, unlike the setup factory, to match
   * UnlockViewModel's constructor; swapping them would not compile.
   */
  @Override
  public UnlockViewModel create(SavedStateHandle handle) {
    return new UnlockViewModel(app.get(), config.get(), encryptionManager.get());
  }
}
