/*
 * Puts ToggleAppVisibilityViewModel_AssistedFactory into the Dagger string-keyed map of
 * ViewModelAssistedFactory entries.
 */
package dev.calsator.photok.ui.settings.hideapp;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module for binding {@link ToggleAppVisibilityViewModel}.
 */
@dagger.Module
public interface ToggleAppVisibilityViewModel_HiltModule {
  /**
   * The map key is the view model's fully qualified class name, so a lookup has to use that exact
   * string.
   */
  @Binds
  @IntoMap
  @StringKey("dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ToggleAppVisibilityViewModel_AssistedFactory factory);
}
