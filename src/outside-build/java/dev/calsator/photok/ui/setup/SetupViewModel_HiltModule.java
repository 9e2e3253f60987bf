/*
 * Registers SetupViewModel_AssistedFactory in a string-keyed map of ViewModel factories.
 */
package dev.calsator.photok.ui.setup;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SetupViewModel_HiltModule {
  /**
   * The key is SetupViewModel's fully qualified name as plain text, so renaming or moving that
   * class requires changing this string too.
   */
  @Binds
  @IntoMap
  @StringKey("dev.calsator.photok.ui.setup.SetupViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SetupViewModel_AssistedFactory factory);
}
