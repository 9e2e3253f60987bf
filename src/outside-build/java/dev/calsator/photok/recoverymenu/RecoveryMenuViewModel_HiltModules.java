/*
 * Registers RecoveryMenuViewModel in two Dagger maps keyed lazily by its class: BindsModule maps
 * the key to the view model itself, and KeyModule maps the same key to true, marking the class as
 * present.
 */
package dev.calsator.photok.recoverymenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecoveryMenuViewModel_HiltModules {
  private RecoveryMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecoveryMenuViewModel.class)
    public abstract ViewModel binds(RecoveryMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecoveryMenuViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
