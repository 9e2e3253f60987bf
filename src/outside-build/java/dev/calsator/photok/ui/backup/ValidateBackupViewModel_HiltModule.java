/*
 * Adds ValidateBackupViewModel_AssistedFactory to Dagger's string-keyed map of ViewModel assisted
 * factories.
 */
package dev.calsator.photok.ui.backup;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ValidateBackupViewModel_HiltModule {
  /**
   * The key matches the ViewModel's qualified class name; Dagger reports duplicate keys in one
   * graph at build time.
   */
  @Binds
  @IntoMap
  @StringKey("dev.calsator.photok.ui.backup.ValidateBackupViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ValidateBackupViewModel_AssistedFactory factory);
}
