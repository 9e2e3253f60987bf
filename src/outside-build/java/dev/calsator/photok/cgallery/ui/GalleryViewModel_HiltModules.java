/*
 * Registers GalleryViewModel with Hilt's view model lookup under its fully qualified class name.
 */
package dev.calsator.photok.cgallery.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GalleryViewModel_HiltModules {
  /**
   * The private constructor keeps this class a holder for the two modules.
   */
  private GalleryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a map of ViewModel entries keyed by its class-name string.
     */
    @Binds
    @IntoMap
    @StringKey("dev.calsator.photok.cgallery.ui.GalleryViewModel")
    public abstract ViewModel binds(GalleryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same string to a set of keys. It must match the map key above exactly.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "dev.calsator.photok.cgallery.ui.GalleryViewModel";
    }
  }
}
