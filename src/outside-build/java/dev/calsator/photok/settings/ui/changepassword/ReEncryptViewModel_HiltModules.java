/*
 * Two Dagger modules register ReEncryptViewModel under one lazy class key. BindsModule puts the
 * view model into a map of ViewModel, and KeyModule puts a true flag into a map of booleans under
 * that same key.
 */
package dev.calsator.photok.settings.ui.changepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReEncryptViewModel_HiltModules {
  /**
   * The outer class only groups the two modules.
   */
  private ReEncryptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReEncryptViewModel.class)
    public abstract ViewModel binds(ReEncryptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReEncryptViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
