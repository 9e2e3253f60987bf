/*
 * Registers VideoPlayerViewModel through two Dagger modules. BindsModule puts it into a ViewModel
 * map keyed by its class name, and KeyModule adds that same name to a set of strings.
 */
package dev.calsator.photok.ui.videoplayer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoPlayerViewModel_HiltModules {
  private VideoPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("dev.calsator.photok.ui.videoplayer.VideoPlayerViewModel")
    public abstract ViewModel binds(VideoPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the StringKey on BindsModule, so the set entry names the map
      // key under which the view model is bound.
      return "dev.calsator.photok.ui.videoplayer.VideoPlayerViewModel";
    }
  }
}
