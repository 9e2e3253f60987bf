/*
 * Two Dagger modules register RestoreBackupViewModel under one lazy class key in two keyed maps.
 * KeyModule adds a true marker to a boolean map, and BindsModule binds the view model instance
 * into a map of ViewModel values.
 */
package dev.calsator.photok.backup.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RestoreBackupViewModel_HiltModules {
  private RestoreBackupViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RestoreBackupViewModel.class)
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
    @LazyClassKey(RestoreBackupViewModel.class)
    public abstract ViewModel binds(RestoreBackupViewModel vm);
  }
}
