/*
 * Binds ViewPhotoViewModel_AssistedFactory into the string-keyed map of ViewModel factories.
 */
package dev.calsator.photok.ui.viewphoto;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ViewPhotoViewModel_HiltModule {
  /**
   * The key text is ViewPhotoViewModel's fully qualified name, so moving or renaming that class
   * means updating this string as well.
   */
  @Binds
  @IntoMap
  @StringKey("dev.calsator.photok.ui.viewphoto.ViewPhotoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ViewPhotoViewModel_AssistedFactory factory);
}
