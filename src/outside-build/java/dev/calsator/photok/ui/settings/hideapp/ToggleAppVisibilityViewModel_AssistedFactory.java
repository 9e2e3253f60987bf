/*
 * Creates ToggleAppVisibilityViewModel instances for the Hilt ViewModel factory from injected
 * application and config providers. Both are read each time create runs.
 */
package dev.calsator.photok.ui.settings.hideapp;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dev.calsator.photok.settings.Config;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for {@link ToggleAppVisibilityViewModel}. It implements {@link ViewModelAssistedFactory} parameterized
 * on {@link ToggleAppVisibilityViewModel}.
 */
public final class ToggleAppVisibilityViewModel_AssistedFactory implements ViewModelAssistedFactory<ToggleAppVisibilityViewModel> {
  private final Provider<Application> app;

  private final Provider<Config> config;

  @Inject
  ToggleAppVisibilityViewModel_AssistedFactory(Provider<Application> app, Provider<Config> config) {
    this.app = app;
    this.config = config;
  }

  @Override
  public ToggleAppVisibilityViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used, so no saved state reaches the view model through this
    // factory.
    return new ToggleAppVisibilityViewModel(app.get(), config.get());
  }
}
