/*
 * Registers ImageViewerViewModel twice: BindsModule maps it as a ViewModel under its class-name
 * string, and KeyModule contributes that same string to a set of strings.
 */
package dev.calsator.photok.ui.imageviewer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImageViewerViewModel_HiltModules {
  private ImageViewerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("dev.calsator.photok.ui.imageviewer.ImageViewerViewModel")
    public abstract ViewModel binds(ImageViewerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds so the set entry and the map key line up.
      return "dev.calsator.photok.ui.imageviewer.ImageViewerViewModel";
    }
  }
}
