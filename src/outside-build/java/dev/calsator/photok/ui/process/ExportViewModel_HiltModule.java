/*
 * Binds ExportViewModel_AssistedFactory into Dagger's string-keyed map of ViewModel assisted
 * factories.
 */
package dev.calsator.photok.ui.process;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ExportViewModel_HiltModule {
  /**
   * The key is the ViewModel's qualified class name; a duplicate key in one graph fails the build.
   */
  @Binds
  @IntoMap
  @StringKey("dev.calsator.photok.ui.process.ExportViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ExportViewModel_AssistedFactory factory);
}
