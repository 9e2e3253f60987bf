/*
 * Adds RestoreBackupViewModel_AssistedFactory to a Dagger map of ViewModelAssistedFactory entries
 * keyed by string.
 */
package dev.calsator.photok.ui.process;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module for binding {@link RestoreBackupViewModel}.
 */
@dagger.Module
public interface RestoreBackupViewModel_HiltModule {
  /**
   * The key is the view model's fully qualified class name, which is what a lookup must use.
   */
  @Binds
  @IntoMap
  @StringKey("dev.calsator.photok.ui.process.RestoreBackupViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RestoreBackupViewModel_AssistedFactory factory);
}
