/*
 * Adds SettingsViewModel_AssistedFactory to the Dagger string-keyed map of
 * ViewModelAssistedFactory entries.
 */
package dev.calsator.photok.ui.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module for binding {@link SettingsViewModel}.
 */
@dagger.Module
public interface SettingsViewModel_HiltModule {
  /**
   * The key is the view model's fully qualified class name, which a lookup must use.
   */
  @Binds
  @IntoMap
  @StringKey("dev.calsator.photok.ui.settings.SettingsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SettingsViewModel_AssistedFactory factory);
}
