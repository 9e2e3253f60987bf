/*
 * Builds an UnlockBackupViewModel on each create call from an injected Application provider.
 */
package dev.calsator.photok.ui.backup;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UnlockBackupViewModel_AssistedFactory implements ViewModelAssistedFactory<UnlockBackupViewModel> {
  private final Provider<Application> app;

  @Inject
  UnlockBackupViewModel_AssistedFactory(Provider<Application> app) {
    this.app = app;
  }

  @Override
  public UnlockBackupViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and app.get runs here on every call rather than once when
    // this factory is injected.
    return new UnlockBackupViewModel(app.get());
  }
}
