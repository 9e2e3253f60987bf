/*
 * Two Dagger modules register InitialViewModel under the same lazy class key in two keyed maps.
 * KeyModule puts a true marker into a map of booleans, and BindsModule binds the view model itself
 * into a map of ViewModel instances.
 */
package dev.calsator.photok.appstart.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InitialViewModel_HiltModules {
  private InitialViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InitialViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InitialViewModel.class)
    public abstract ViewModel binds(InitialViewModel vm);
  }
}
