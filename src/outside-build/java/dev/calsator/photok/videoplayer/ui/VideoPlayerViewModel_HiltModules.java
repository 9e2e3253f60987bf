/*
 * Registers VideoPlayerViewModel under its own class as the key in two Dagger multibinding maps.
 * KeyModule adds a true entry to a map of booleans. BindsModule adds the view model itself, as a
 * ViewModel, to a map of view models.
 */
package dev.calsator.photok.videoplayer.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoPlayerViewModel_HiltModules {
  private VideoPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VideoPlayerViewModel.class)
    public static boolean provide() {
      // Only the presence of the entry carries meaning; the value is always true.
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VideoPlayerViewModel.class)
    public abstract ViewModel binds(VideoPlayerViewModel vm);

    private BindsModule() {
    }
  }
}
