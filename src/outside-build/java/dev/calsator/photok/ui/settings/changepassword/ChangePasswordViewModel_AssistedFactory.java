/*
 * Creates ChangePasswordViewModel instances for the Hilt ViewModel factory from two injected
 * providers, application and config. Both are read anew in each create call.
 */
package dev.calsator.photok.ui.settings.changepassword;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dev.calsator.photok.settings.Config;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for {@link ChangePasswordViewModel}. It implements {@link ViewModelAssistedFactory} parameterized
 * on {@link ChangePasswordViewModel}.
 */
public final class ChangePasswordViewModel_AssistedFactory implements ViewModelAssistedFactory<ChangePasswordViewModel> {
  private final Provider<Application> app;

  private final Provider<Config> config;

  @Inject
  ChangePasswordViewModel_AssistedFactory(Provider<Application> app, Provider<Config> config) {
    this.app = app;
    this.config = config;
  }

  @Override
  public ChangePasswordViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on, so the view model gets no saved state through this
    // path.
    return new ChangePasswordViewModel(app.get(), config.get());
  }
}
