/*
 * Builds a ValidateBackupViewModel on each create call from an injected Application provider.
 */
package dev.calsator.photok.ui.backup;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ValidateBackupViewModel_AssistedFactory implements ViewModelAssistedFactory<ValidateBackupViewModel> {
  private final Provider<Application> app;

  @Inject
  ValidateBackupViewModel_AssistedFactory(Provider<Application> app) {
    this.app = app;
  }

  @Override
  public ValidateBackupViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle goes unused, and the Application is fetched from the provider each time
    // a ViewModel is made, not when this factory is injected.
    return new ValidateBackupViewModel(app.get());
  }
}
