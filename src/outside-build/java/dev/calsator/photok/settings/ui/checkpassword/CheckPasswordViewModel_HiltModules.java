/*
 * Two Dagger modules share one lazy class key for CheckPasswordViewModel. BindsModule maps it to
 * the view model as a ViewModel, and KeyModule maps it to a constant true in a separate boolean
 * map.
 */
package dev.calsator.photok.settings.ui.checkpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CheckPasswordViewModel_HiltModules {
  private CheckPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CheckPasswordViewModel.class)
    public abstract ViewModel binds(CheckPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckPasswordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
