/*
 * Binds SplashScreenViewModel_AssistedFactory into the string-keyed map of ViewModel factories.
 */
package dev.calsator.photok.ui.start;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SplashScreenViewModel_HiltModule {
  /**
   * The key text is SplashScreenViewModel's fully qualified name, so moving or renaming that class
   * means editing this string as well.
   */
  @Binds
  @IntoMap
  @StringKey("dev.calsator.photok.ui.start.SplashScreenViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SplashScreenViewModel_AssistedFactory factory);
}
