/*
 * Creates SplashScreenViewModel instances, calling the Application and Config providers only when
 * create runs, so each ViewModel gets the providers' current values.
 */
package dev.calsator.photok.ui.start;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dev.calsator.photok.settings.Config;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SplashScreenViewModel_AssistedFactory implements ViewModelAssistedFactory<SplashScreenViewModel> {
  private final Provider<Application> app;

  private final Provider<Config> config;

  @Inject
  SplashScreenViewModel_AssistedFactory(Provider<Application> app, Provider<Config> config) {
    this.app = app;
    this.config = config;
  }

  /**
   * Arguments are passed in the ViewModel constructor's order: application, then config.
   */
  @Override
  public SplashScreenViewModel create(SavedStateHandle handle) {
    return new SplashScreenViewModel(app.get(), config.get());
  }
}
