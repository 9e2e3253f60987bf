/*
 * Two Dagger modules register UnlockBackupViewModel under one lazy class key in two keyed maps.
 * KeyModule adds a true marker to a boolean map, and BindsModule binds the view model instance
 * into a map of ViewModel values.
 */
package dev.calsator.photok.backup.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UnlockBackupViewModel_HiltModules {
  private UnlockBackupViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UnlockBackupViewModel.class)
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
    @LazyClassKey(UnlockBackupViewModel.class)
    public abstract ViewModel binds(UnlockBackupViewModel vm);
  }
}
