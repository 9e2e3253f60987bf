/*
 * Registers UnlockViewModel_AssistedFactory in a string-keyed map of ViewModel factories.
 */
package dev.calsator.photok.ui.unlock;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UnlockViewModel_HiltModule {
  /**
   * The key is UnlockViewModel's fully qualified name as text, so it must change whenever that
   * class is renamed or moved.
   */
  @Binds
  @IntoMap
  @StringKey("dev.calsator.photok.ui.unlock.UnlockViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(UnlockViewModel_AssistedFactory factory);
}
