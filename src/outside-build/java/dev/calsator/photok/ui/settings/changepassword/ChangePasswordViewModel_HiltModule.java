/*
 * Puts ChangePasswordViewModel_AssistedFactory into the Dagger string-keyed map of
 * ViewModelAssistedFactory entries.
 */
package dev.calsator.photok.ui.settings.changepassword;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module for binding {@link ChangePasswordViewModel}.
 */
@dagger.Module
public interface ChangePasswordViewModel_HiltModule {
  /**
   * The map key is the view model's fully qualified class name, so a lookup must use that exact
   * string.
   */
  @Binds
  @IntoMap
  @StringKey("dev.calsator.photok.ui.settings.changepassword.ChangePasswordViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ChangePasswordViewModel_AssistedFactory factory);
}
